/*
 * Draws a tool plan as stacked images: a bottom piece, a 420×420 paper and a top piece, with the
 * tool's instrument image and a Shade centred over them. init swaps the pictures for one tool and
 * sets the shade from its value, while setVolume changes only the shade.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;

public class WorkbenchTool extends Group{
	
	private Image bottom;
	private Image paper;
	private Image top;
	private Image instrument;
	private Shade shade;
	
	public WorkbenchTool() {
		bottom = new Image(Assets.getDrawable("png/village/workbench/bottom"));
		bottom.setPosition(0, 0);
		
		paper = new Image();
		paper.setPosition(0, bottom.getHeight());
		paper.setSize(420, 420);
		
		top = new Image(Assets.getDrawable("png/village/workbench/top"));
		top.setPosition(0, bottom.getHeight() + paper.getHeight());
		
		setSize(paper.getWidth(), bottom.getHeight() + paper.getHeight() + top.getHeight());
		// The origin uses half the width on both axes.
		setOrigin(getWidth()/2, getWidth()/2);
		
		paper.setPosition(getWidth()/2, getHeight()/2, Align.center);
		
		instrument = new Image();
		
		shade = new Shade();
		
		shade.setPosition(getWidth()/2, getHeight()/2, Align.center);
		
		// Later children are drawn on top, so the instrument is drawn first and bottom last.
		addActor(instrument);
		addActor(shade);
		addActor(top);
		addActor(paper);
		addActor(bottom);
	}
	
	public void init(String paperPath, String instrumentPath, float val){
		paper.setDrawable(Assets.getDrawable(paperPath));
		instrument.setDrawable(Assets.getDrawable(instrumentPath));
		// Resized to the new drawable's preferred size and recentred on every call, since tool
		// images differ in size.
		instrument.setSize(instrument.getPrefWidth(), instrument.getPrefHeight());
		instrument.setPosition(getWidth()/2, getHeight()/2, Align.center);
		
		// init always passes ratio 3, while build passes 1 through setVolume.
		shade.setVolume(val, 3);
	}
	
	public void setVolume(float val, float ratio){
		shade.setVolume(val, ratio);
	}
}
