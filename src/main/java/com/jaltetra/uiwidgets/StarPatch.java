/*
 * Builds a fixed-size badge: a patch image with a star image, chosen by key, laid over it at 70%
 * size; the group takes the patch's size.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.utility.Assets;

class StarPatch extends StaticGroup{

	public StarPatch(int key){
		
		Image patch = new Image(Assets.getDrawable("png/buttons/patch"));
		Image star = new Image(Assets.getDrawable("png/village/mapshop/star"+key));
		star.setSize(star.getWidth()*0.7f, star.getHeight()*0.7f);
		star.setPosition(patch.getWidth()/2 + 7, 145, Align.center);
		
		addActor(patch);
		addActor(star);
		
		setSize(patch.getWidth(), patch.getHeight());
	}
}
