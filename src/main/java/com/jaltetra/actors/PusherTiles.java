/*
 * Keeps Pusher channel subscriptions for the 3×3 block of cells around the player, with channels
 * named "i-j". updateLocation works out the cell, unsubscribes channels that left the block and
 * subscribes new ones, binding the "pos", "res" and "offline" events. Each listener parses the
 * payload with ObjectParser and skips messages from the current user. It then posts the GameCenter
 * call through Gdx.app.postRunnable so marker and resource changes run on the render thread.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.Gdx;
import com.jaltetra.backend.jaltetraApi.model.PositionUpdate;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.ResourcesPackage;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.ObjectParser;
import com.jaltetra.utility.WorldPosition;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import java.util.LinkedList;

public class PusherTiles {
	
	private long i = -1, j = -1;
	private LinkedList<String> channelNames = new LinkedList<String>();


	public void updateLocation(WorldPosition pos){
		// Positions are divided by 8 and by the server's cell size, and the long cast truncates
		// toward zero. For example, x 80000 with cell size 1000 gives 80000/8/1000 = 10.
		final long ti = (long) ((pos.getX() / 8.0)/GameCenter.server.getPusherTileSize().intValue());
		final long tj = (long) ((pos.getY() / 8.0)/GameCenter.server.getPusherTileSize().intValue());
		
		// Subscriptions change only when the cell changes; the first call compares against -1,-1,
		// which no position gives.
		if(ti != i || tj != j){
			i = ti;
			j = tj;
			
			LinkedList<String> names = new LinkedList<String>();
			
			// The block runs from i-1 to i+1 and j-1 to j+1, so cell 10,4 gives channels 9-3
			// through 11-5.
			for (long k = i -1; k <= i+1; k++)
				for (long l = j -1; l <= j+1; l++) 
					names.add(getChannelName(k, l));
			
			// unsubscribe from unused tiles
			for (String name : channelNames) 
				if(!names.contains(name))
					GameCenter.pusher.unsubscribe(name);
			
			// subscribe to new tiles
			for (String name : names) {
				if(!channelNames.contains(name)	){

					Channel channel = GameCenter.pusher.subscribe(name);

					channel.bind("pos", new SubscriptionEventListener() {

						@Override
						public void onEvent(String channelName, String eventName, String data) {
							final PositionUpdate pos = (PositionUpdate)ObjectParser.parse(data, new PositionUpdate());
							Debugger.log("received pos = " + pos);
							
							Gdx.app.postRunnable(new Runnable() {
								
								@Override
								public void run() {
									// The user's own position broadcasts are skipped, so no marker
									// is shown for the current user.
									if (!pos.getUserId().equals(Factory.user.getUser().getId()))
										GameCenter.delegateUpdatePositionMarker(pos);
								}
							});
						}
					});
					
					channel.bind("res", new SubscriptionEventListener() {

						@Override
						public void onEvent(String channelName, String eventName, String data) {
							Debugger.log("try tp parse : " + data);
							
							final ResourcesPackage res=(ResourcesPackage) ObjectParser.parse(data, new ResourcesPackage());

							if(res!= null){
								if(!res.getUserId().equals(Factory.user.getId())){
									// State 0 adds the resources and state 1 updates them. Any
									// other state is only logged.
									if(res.getState().intValue()== 0)
										Gdx.app.postRunnable(new Runnable() {
											
											@Override
											public void run() {
												GameCenter.delegateAddResources(res);
											}
										});
									else if(res.getState().intValue() == 1)
										Gdx.app.postRunnable(new Runnable() {
											
											@Override
											public void run() {
												GameCenter.delegateUpdateResources(res);
											}
										});
									
									Debugger.log("i parsed = " + res.getResources().size());
									
									for (Resource resource : res.getResources()) {
										Debugger.log("i parsed res= " + resource.getResourceKey());
									}
								}
								else
									Debugger.log("send from me");
								
							
							}
						}
					});
					
					channel.bind("offline", new SubscriptionEventListener() {

						@Override
						public void onEvent(String channelName, String eventName, String data) {
							final PositionUpdate pos = (PositionUpdate) ObjectParser.parse(data, new PositionUpdate());
							Debugger.log("received pos = " + pos);

							Gdx.app.postRunnable(new Runnable() {
								
								@Override
								public void run() {
									if (!pos.getUserId().equals(Factory.user.getUser().getId()))
										GameCenter.delegateRemovePositionMarker(pos.getUserId());
								}
							});
						}
					});
					
					channelNames.add(name);
				}
			}
			
			// The new block becomes the subscribed set, which drops the names unsubscribed above.
			channelNames = names;
			
			for (String name : channelNames)
				Debugger.log("listen to channel = " + name);
		}
	}
	
	public void unsubscribeAll(){
		for (String channelName : channelNames) 
			GameCenter.pusher.unsubscribe(channelName);	
	}

	private String getChannelName(long i, long j) {
		return i + "-" + j;
	}
	
}
