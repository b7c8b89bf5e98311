/*
 * Shows one 2048-unit map image per grid slot. reloadTile fetches the world tile on Async.map and
 * decodes it on the render thread into a texture. It also writes server results to the file cache
 * and fades out a cloud shown over the slot while loading. loadTime works as a generation counter,
 * so only the latest load may change status or the image. unloadTile frees the texture and hides
 * the tile, and resetTile retries tiles whose load failed.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.backend.jaltetraApi.model.WorldTile;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.WorldTileLoader;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.Status;

import org.apache.commons.codec.binary.Base64;

public class MapTile extends Tile{
	
	private Texture texture;
	private static int num = 0;
	private Image tile = new Image();
	private Cloud cloud;
	private Image debug;
	
	public MapTile(int i, int j){
		super(i,j);
		tile.setSize(2048f, 2048f);
		addActor(tile);
		
		cloud = new Cloud();
		cloud.setVisible(false);
		GameCenter.delegateAddActorToLayer2(cloud);
		
		initPosition();
		setVisible(false);
	}

	@Override
	public  void  reloadTile(){
		loadTime++;
		// Captured so that callbacks from an older request, finishing after a newer reloadTile,
		// leave status and the image alone.
		final int currentLoadTime = loadTime;
		
		status = Status.loading;
		
		setVisible(true);
		cloud.fadeIn();
		setCloudPosition();
		
		Debugger.log("load Map tile " + i + " - " + j);
		
		WorldTileLoader worldTileLoader = new WorldTileLoader((int)getWorldI(), (int)getWorldJ(), 18) {
			
			@Override
			public void error() {
				super.error();
				if(currentLoadTime == loadTime)
					status = Status.failed;
			}
			
			@Override
			public void finishLoading(final WorldTile worldTile, int x, int y, int zoom, final String id, final boolean fromServer) {
				
				if(currentLoadTime == loadTime){
					status = Status.loaded;

					// The texture is built in a posted Runnable because GL textures must be
					// created on the render thread. Status already reads loaded before this runs.
					Gdx.app.postRunnable(new Runnable() {
						
						@Override
						public void run() {
							try {
								num++;
								byte[] bytesEncoded = Base64.decodeBase64(worldTile.getData().getBytes());
								Pixmap pixmap = new Pixmap(bytesEncoded , 0, bytesEncoded .length);

								if (texture != null)
									texture.dispose();
									
							 	texture = new Texture(pixmap);
								// Draws the 1024×1024 region at the texture origin, stretched over
								// the 2048-unit image.
								tile.setDrawable(new TextureRegionDrawable(new TextureRegion(texture, 1024,
										1024)));
								pixmap.dispose();
								
								if(fromServer){
									writeToFile(worldTile, id);
								}
								
								cloud.fadeOut();
								
							} catch (Exception e) {
								// A decode failure drops the cached copy under this id and marks
								// the tile failed, so the next resetTile reloads it.
								Debugger.error("not able to render tile " + id);
								Factory.world.removeObject(id);
								error();
							}
						}
					});	
				}
			}
		};
		
		Async.map.submit(worldTileLoader);
	}

	
	public void writeToFile(final WorldTile tile, final String id) {
		
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				Factory.world.writeObject(tile, id);
				Debugger.log("write tile to file " + tile.getId());
				
				// The file cache is trimmed once its file count exceeds the server's tile cache
				// limit.
				if(Factory.world.getNumFiles() > GameCenter.server.getNumTilesMaxCache().intValue())
					Factory.world.cleanCache();
			}
		});
		
	}
	
	@Override
	protected void positionChanged() {
		super.positionChanged();
		
		setCloudPosition();
	}
	
	private void setCloudPosition() {
		// The cloud sits in layer 2, not inside this tile, so it is centred on the slot in map
		// coordinates minus the map offset. For example, i=2 gives 2*2048+1024 = 5120, minus
		// mapDx.
		cloud.setPosition(i * 2048 + 1024f - GameCenter.mapDx, j
				* 2048 + 1024f - GameCenter.mapDy, Align.center);
	}


	@Override
	public void unloadTile(){
		status = Status.notDefined;
		
		if(texture!=null)
			texture.dispose(); 
		
		setVisible(false);
		cloud.setVisible(false);
	}

	@Override
	public void resetTile(boolean full) {
		super.resetTile(full);
		
		if(status == Status.failed)
			reloadTile();
	}
}
