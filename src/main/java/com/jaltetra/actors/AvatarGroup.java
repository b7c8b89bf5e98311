/*
 * Player avatar on the map. One Image is drawn, and its drawable switches between a standing pose
 * and two-frame walking sets for four directions. updatePosition takes a world target and, while
 * tracking is on, either stays put, glides a short way, jumps, or walks for three seconds with
 * direction frames. Every position change writes the position into GameCenter and fires GameCenter
 * notifications at three distance thresholds, plus one each time. stop() cancels the move; start()
 * resumes toward the last stored target.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.actions.AnimationAction;
import com.jaltetra.actions.ExecuteAction;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.WorldPosition;

import java.util.LinkedList;

public class AvatarGroup extends MapItem {

    /**
     * The only drawn child. Frame changes swap its drawable, so its size and origin stay those of
     * the standing image.
     */
    private Image animation = new Image();
    /**
     * Kept so the current move can be removed by identity before a new one is added.
     */
    private SequenceAction wholeMoveAction = new SequenceAction();
    /**
     * Holds the latest target. A finished walk clears it; an interrupted walk, a glide or a jump
     * leaves it set.
     */
    protected WorldPosition targetPosition;
    private boolean isTracked = false;
    /**
     * Moves longer than 4096 units jump, and moves shorter than 50 glide without frames.
     */
    private float maxDistance = 64 * 64;
    private float minDistance = 50;
    private Image normal;
    /**
     * These hold the positions at the last large, small and tiny notifications; positionChanged
     * compares each with the current position.
     */
    private Vector2 oldPosLarge;
    private Vector2 oldPosSmall;
    private Vector2 oldPosTiny;
    private LinkedList<Image> up;
    private LinkedList<Image> left;
    private LinkedList<Image> right;
    private LinkedList<Image> down;

    

    public AvatarGroup() {
        oldPosLarge = new Vector2();
        oldPosSmall = new Vector2();
        oldPosTiny = new Vector2();

        normal = new Image(Assets.getDrawable("png/avatar/front_a-01"));
        
        up = new LinkedList<Image>();
        up.add(new Image(Assets.getDrawable("png/avatar/back_b-01")));
        up.add(new Image(Assets.getDrawable("png/avatar/back_c-01")));
        
        left = new LinkedList<Image>();
        left.add(new Image(Assets.getDrawable("png/avatar/links_b-01")));
        left.add(new Image(Assets.getDrawable("png/avatar/links_c-01")));
        
        right = new LinkedList<Image>();
        right.add(new Image(Assets.getDrawable("png/avatar/rechts_b-01")));
        right.add(new Image(Assets.getDrawable("png/avatar/rechts_c-01")));
        
        down = new LinkedList<Image>();
        down.add(new Image(Assets.getDrawable("png/avatar/front_b-01")));
        down.add(new Image(Assets.getDrawable("png/avatar/front_c-01")));
        
        animation.setDrawable(normal.getDrawable());
        animation.setSize(normal.getWidth(), normal.getHeight());
        
        // The image is offset so the group's position is the point at mid-width, 13% up the image
        // height. The origin sits on the same point, so rotation and scaling pivot there.
        animation.setPosition(
                - animation.getWidth() / 2, 
                - animation.getHeight() * 0.13f
        );
        animation.setOrigin(animation.getWidth() / 2, animation.getHeight() * 0.13f);
        addActor(animation);
        setSize(normal.getWidth(), normal.getHeight());
        // Starts at the avatar position last stored in GameCenter.
        setPosition(GameCenter.avatarX, GameCenter.avatarY);
        // Scene2d touch is off; isHit gives a manual bounds test instead.
        setTouchable(Touchable.disabled);
        
    }
    
    
    public boolean isHit(float screenX, float screenY) {
        // Screen coordinates are mapped into the image's own space, including any rotation or
        // scale. A hit must lie strictly inside the image rectangle, edges excluded.
        Vector2 vec = animation.screenToLocalCoordinates(new Vector2(screenX, screenY));
        return vec.x > 0 && vec.x < animation.getWidth() && vec.y > 0 && vec.y < animation.getHeight();
    }
    
    public void initImage(Image image) {
        animation.setDrawable(image.getDrawable());        
    }
    
    public void resetCenter(float dx, float dy) {
        super.resetCenter(dx, dy);
        // The stored notification positions shift by the same (dx, dy) as the centre, so their
        // distance to the avatar stays measured in the shifted coordinates.
        oldPosLarge.sub(dx, dy);
        oldPosSmall.sub(dx, dy);
        oldPosTiny.sub(dx, dy);
    }

    @Override
    protected void positionChanged() {
        super.positionChanged();
        GameCenter.avatarX = getX();
        GameCenter.avatarY = getY();
        // A threshold is crossed when the squared distance from the last notified position exceeds
        // the squared limit. That position then resets to here, so the next notification needs
        // another full threshold of movement.
        if (new Vector2(oldPosLarge).sub(getX(), getY()).len2() > GameCenter.LARGE_L2) {
            oldPosLarge = new Vector2(getX(), getY());
            GameCenter.delegateAvatarPositionChangedLarge();
        }
        if (new Vector2(oldPosSmall).sub(getX(), getY()).len2() > GameCenter.SMALL_L2) {
            oldPosSmall = new Vector2(getX(), getY());
            GameCenter.delegateAvatarPositionChangedSmall();
        }
        if (new Vector2(oldPosTiny).sub(getX(), getY()).len2() > GameCenter.TINY_L2) {
            oldPosTiny = new Vector2(getX(), getY());
            GameCenter.delegateAvatarPositionChangedTiny();
        }
        // This one fires on every position change, whatever the distance.
        GameCenter.delegateAvatarPositionChanged();
    }


    @Override
    public float getSortPos() {
        // Sort key is the y position.
        return getY();
    }

    /**
     * Cancels the move and restores the standing pose, which covers a walk stopped on a stride
     * frame. It forces one positionChanged so GameCenter gets the final spot, then stops tracking.
     * targetPosition is kept for start().
     */
    public void stop() {
    	clearMoveAction();
        initImage(normal);
        positionChanged();
        isTracked = false;        
    }


    /**
     * Re-enables tracking and heads straight for the stored target, if there is one.
     */
    public void start() {
        isTracked = true;
        if (targetPosition != null) {
            updatePosition(targetPosition);
        }
    }


    @Override
    public void act(float delta) {
        super.act(delta);
    }
    
    private void clearMoveAction() {
        // Removal is by identity; if the move already finished and left the list, nothing changes.
        getActions().removeValue(wholeMoveAction, true);
    }
        
    public void updatePosition(WorldPosition pos) {
    	// The target is stored before the tracking check, so an untracked avatar still remembers
    	// where to go.
    	targetPosition = new WorldPosition(pos);
    	Debugger.log("update pos "+isTracked);
        if (isTracked) {
        	clearMoveAction();
            // Offset is the target's map position minus the current position.
            Vector2 offset = new Vector2(GameCenter.convertWorldToMap(targetPosition)).sub(new Vector2(getX(), getY()));
            float distance = offset.len();
            // Vector2.angle() gives degrees in [0, 360), counterclockwise from +x.
            float angle = offset.angle();

            if (distance == 0) {
            	// A zero distance still calls positionChanged, so listeners receive the current
            	// position.
            	positionChanged();
            } else if (distance < minDistance) {
                initImage(normal);
                // Stored too, so a later update or stop removes the short glide.
                wholeMoveAction = Actions.sequence(Actions.moveBy(offset.x, offset.y,1,Interpolation.fade));
                addAction(wholeMoveAction);
            } else if (distance > maxDistance) {
                initImage(normal);
                // Too far to walk, so the avatar jumps straight to the target in standing pose.
                setPosition(getX() + offset.x, getY() + offset.y);
            } else {
                AnimationAction animationAction;
                // Sectors: 45 to 135 degrees is up, 135 to 225 is left (edges included), 225 to
                // 315 is down, and the rest is right, including exactly 45 and 315. An offset of
                // (−10, 10) is 135 degrees and walks left.
                if (angle > 45 && angle < 135) {
                    animationAction = new AnimationAction(this, up, distance);
                } else if (angle >= 135 && angle <= 225) {
                    animationAction = new AnimationAction(this, left, distance);
                } else if (angle > 225 && angle < 315) {
                    animationAction = new AnimationAction(this, down, distance);
                } else {
                	 animationAction = new AnimationAction(this, right, distance);
                }
               
                // Clears the target once the walk completes, so a later start() does not repeat
                // it.
                ExecuteAction executeAction = new ExecuteAction() {
                    @Override
                    public void execute() {
                        targetPosition = null;
                    }
                };
                // The frames and the three-second moveBy run together. AnimationAction also ends
                // after three seconds, so executeAction runs once both are done.
                wholeMoveAction = new SequenceAction(
                        new ParallelAction(
                                animationAction, 
                                Actions.moveBy(offset.x, offset.y, 3)
                        ),
                        executeAction
                );

              
                
                addAction(wholeMoveAction);
            }
        }        
    }

    
    public void clickedAvatar() {
        // Clicking fades the avatar to full alpha over 0.8 s with fade easing.
        fadeIn();       
    }
    
    private void fadeIn() {
        addAction(Actions.fadeIn(0.8f, Interpolation.fade));        
    }


	/**
	 * Standing pose; AnimationAction switches back to it at the end of every walk.
	 */
	public Image getNormal() {
		return normal;
	}


	
}
