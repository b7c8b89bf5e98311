/*
 * Pool of ten position markers added to layer 1 and handed out by user id. An update moves that
 * user's marker or claims the first free one, and removal fades the matching marker out.
 */
package com.jaltetra.actors;

import com.jaltetra.backend.jaltetraApi.model.PositionUpdate;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class PositionMarkers extends StaticGroup {

	
	
	private LinkedList<PositionMarker> positionMarkers = new LinkedList<PositionMarker>();
	
	
	public PositionMarkers() {
		for (int i = 0; i < 10; i++) {
			positionMarkers.add(new PositionMarker());
			GameCenter.delegateAddActorToLayer1(positionMarkers.getLast());
		}
	}
	
	
	public void updatePositionMarker(PositionUpdate pos) {
		for (PositionMarker marker : positionMarkers	) {
			if(marker.getId()!= null && marker.getId().equals(pos.getUserId())){
				marker.moveTo(pos.getPosX(), pos.getPosY());
				return;
			}
		}
		
		// A marker stays taken until its fade-out ends and clears its id. With all ten taken, the
		// update is only logged.
		for (PositionMarker marker : positionMarkers	) {
			if(marker.getId() == null){
				marker.fadeIn(pos.getPosX(), pos.getPosY(), pos.getUserId(), pos.getName());
				return;
			}
		}
		
		Debugger.error("not able to set pos marker");
	}

	/**
	 * like a move action
	 */
	public void resetCenter(float dx, float dy) {
		for (PositionMarker mark : positionMarkers) 
			mark.resetCenter(dx, dy);
	}
	
	public void removePositionMarker(String id){

		for (PositionMarker mark : positionMarkers)
			if (mark.getId() != null && mark.getId().equals(id)) {
				mark.fadeOut();
				Debugger.log("weiorewuir move To");
				break;
			}
			else
				Debugger.log("stored id = " + mark.getId());
	}
}
