/*
 * Drives an OrthographicCamera from a scene2d group: the group's position is the camera centre and
 * its width is the zoom factor, so move and size actions animate panning and zooming. Gesture
 * handlers and avatar events queue those actions. The blockUser flag suspends user input during
 * scripted moves, and avatarSync decides whether the camera tracks the avatar. Each size change
 * may cross the 1.5 threshold and report entering or leaving world mode. Each position change
 * either recentres the shared map origin in GameCenter, pulls the camera back toward the avatar,
 * or copies the position into the camera.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.jaltetra.actions.ResetMoveToAction;
import com.jaltetra.utility.Debugger;

public class WorldCamera extends StaticGroup {
	private float flingTime = 0.5f;
	/**
	 * Furthest the camera may stray from the avatar before positionChanged pulls it back.
	 */
	private float endRadius = 2048f;
	/**
	 * Avatar distance from the map centre that triggers recentring: 5120 - 2048 = 3072.
	 */
	private float resetRadius = 5120f - endRadius;

	/**
	 * While true, gestures are ignored and setUpMoveToAction keeps already queued actions.
	 */
	private boolean blockUser = false;
	/**
	 * When true, avatar moves drag the camera along; pan, fling, double tap and long press clear
	 * it.
	 */
	private boolean avatarSync = true;
	private boolean isReset = false;

	/**
	 * Zoom at the start of the current pinch; zoom() scales it by initialDistance / distance.
	 */
	private float z = 1f;
	private boolean isWorld = true;
	/**
	 * Set during a pinch so fling does nothing until pinchStop.
	 */
	private boolean wasZoom = false;
	private float maxZoom = 4.5f;
	private float minZoom = 1f;

	private boolean avatarWasMoved = false;

	/**
	 * A single action reused for every scripted move; recentring shifts it through resetCenter.
	 */
	private ResetMoveToAction moveToAction = new ResetMoveToAction();
	/**
	 * While true, sizeChanged sends no world enter or leave notification.
	 */
	private boolean isInit = true;
	private boolean isLoading = false;

	/**
	 * Map centre on both axes; avatar offset is measured from (mapSizeH, mapSizeH).
	 */
	private float mapSizeH = 5120f;
	private OrthographicCamera camera = new OrthographicCamera();
	private SizeToAction fingerZoomActions;

	public WorldCamera() {
		super();
		initZoom();
		setToAvatarPosition();
		fingerZoomActions = new SizeToAction();
	}

	/**
	 * Width 5.3333335 exceeds 1.5, so sizeChanged leaves world mode and sets blockUser, silently
	 * because isInit is set.
	 */
	private void initZoom() {
		isInit = true;
		setSize(5.3333335f, 0);
		isInit = false;
	}
	/**
	 * Polls each frame and, once more than 70% of the world map is loaded, queues runnableAction
	 * and returns true so the action is removed.
	 */
	public Action getWaitForLoading (final RunnableAction runnableAction) {
		return new Action() {
			boolean isDone = false;

			public boolean act(float delta) {
				if (!isDone) {
					if (GameCenter.getPercentLoadedWorldMap() > 0.7f) {
						isDone = true;
						addAction(runnableAction);
					}
				}
				return isDone;
			}
		};
	}

	/**
	 * Zooms from 5.33 to 1 over 4 s; crossing 1.5 re-enters world mode and clears blockUser before
	 * the intro end is reported.
	 */
	public void initAnimation() {
		addAction(getWaitForLoading(Actions.run(new Runnable() {
			@Override
			public void run() {
				addAction(Actions.sequence(Actions.delay(1f),
						Actions.run(new Runnable() {
							public void run() {
								GameCenter.delegatePlayUniverse();
								GameCenter.delegateInitSounds();
							}
						}),
						Actions.sizeTo(1f, 0, 4f, Interpolation.fade),
						Actions.run(new Runnable() {
							public void run() {
								GameCenter.delegateEndOfInitialAnimation();
							}
						})));
			}
		})));
	}

	/**
	 * Skipped while isReset is set during delegateResetCenter, so recentring does not count as
	 * avatar movement.
	 */
	public void avatarPositionChanged() {
		if (!isReset) {
			avatarWasMoved = true;
			if (avatarSync)
				setToAvatarPosition();

			positionChanged();
		}
	}

	public void clickedResource(ResourcesItemGroup resourcesItemGroup) {
		moveToWorldPos(resourcesItemGroup.getWorldPos());
		avatarSync = false;
	}

	/**
	 * Clears pending actions only when unblocked, so a running scripted sequence survives the new
	 * move.
	 */
	private ResetMoveToAction setUpMoveToAction(float x, float y, float time) {
        if(!blockUser)
		    clearActions();
		moveToAction.reset();
		moveToAction.setPosition(x, y);
		moveToAction.setDuration(time);
		moveToAction.setInterpolation(Interpolation.fade);
		return moveToAction;
	}

	/**
	 * Stops the avatar, glides to it in 0.5 s, then restores sync, unblocks if it blocked,
	 * restarts the avatar and calls syncAvatar.
	 */
	public void followAvatar(final boolean zoom, final boolean setBlockUser) {
		if (setBlockUser)
			blockUser = true;
		clearActions();
		GameCenter.delegateStopAvatar();

		ParallelAction parallelAction = new ParallelAction();
		parallelAction.addAction(setUpMoveToAction(GameCenter.avatarX,
				GameCenter.avatarY, 0.5f));
		if (zoom)
			parallelAction.addAction(Actions.sizeTo(1f, 1f, 0.5f,
					Interpolation.fade));

		addAction(Actions.sequence(parallelAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                avatarSync = true;
                if (setBlockUser)
                    blockUser = false;
                Debugger.log("start avatar");
                GameCenter.delegateStartAvatar();
                syncAvatar();
            }
        })));
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	/**
	 * Empty here; runs at the end of followAvatar.
	 */
	protected void syncAvatar() {
	}

	public void setToAvatarPosition() {
		setPosition(GameCenter.avatarX, GameCenter.avatarY);
	}

	@Override
	protected void sizeChanged() {
		super.sizeChanged();
		camera.zoom = getWidth();

		// Leaving world mode detaches nothing further: a camera off the avatar is brought back
		// without zoom.
		if (isWorld && !blockUser && getWidth() > 1.5) {
			isWorld = false;
			blockUser = true;
			if (!avatarSync)
				followAvatar(false, false);
			if (!isInit)
				GameCenter.delegateLeaveWorld();
		} else if (!isWorld && getWidth() < 1.5) {
			isWorld = true;
			blockUser = false;
			if (!isInit)
				GameCenter.delegateEnterWorld();
		}
	}

	// zoom back to 1 while moving to the given position
	public void moveToWorldPos(float x, float y) {
        Debugger.log("mov to world pos");
		// Forcing width 1 re-enters world mode if the camera was zoomed past 1.5.
		addAction(Actions.parallel(Actions.sizeTo(1f, 0, 0.4f,
				Interpolation.fade), setUpMoveToAction(x, y, 0.4f)));
	}

	public void moveToWorldPos(Vector2 pos) {
		moveToWorldPos(pos.x, pos.y);
	}

	@Override
	protected void positionChanged() {
		super.positionChanged();

		// camPos is the camera's offset from the avatar; curentPos is the avatar's offset from the
		// map centre after adding mapDx and mapDy.
		Vector2 camPos = new Vector2(getX(), getY()).sub(GameCenter.avatarX,
				GameCenter.avatarY);
		Vector2 curentPos = new Vector2(GameCenter.avatarX
				+ GameCenter.mapDx, GameCenter.avatarY
				+ GameCenter.mapDy).sub(mapSizeH, mapSizeH);

		// E.g. avatarX 8200, avatarY 5120, zero map offsets: distance 3080 > 3072, centerX grows
		// by 3080, and the camera and moveToAction shift back by dx.
		if (curentPos.len2() > resetRadius * resetRadius) {
			double oldCenterX = GameCenter.centerX;
			double oldCenterY = GameCenter.centerY;
			GameCenter.centerX += (GameCenter.avatarX - mapSizeH);
			GameCenter.centerY += (GameCenter.avatarY - mapSizeH);
			float dx = (float) (GameCenter.centerX - oldCenterX);
			float dy = (float) (GameCenter.centerY - oldCenterY);

			if (moveToAction != null)
				moveToAction.resetCenter(dx, dy);
			isReset = true;
			GameCenter.delegateResetCenter(dx, dy);
			isReset = false;
			if(!avatarSync)
				setPosition(getX() - dx, getY() - dy);
			else {
				setToAvatarPosition();
			}
		} else if (camPos.len2() > endRadius * endRadius && !blockUser) {

			// Point 1848 units from the avatar toward the camera, e.g. camPos (3000, 0) gives
			// avatar + (1848, 0).
			Vector2 setTo = new Vector2(camPos).nor()
					.scl(endRadius - 200f)
					.add(GameCenter.avatarX, GameCenter.avatarY);
			// A moved avatar is followed; otherwise the camera bounces back with a 1.2x zoom
			// pulse, input blocked for 0.5 s.
			if (avatarWasMoved) {
				followAvatar(false, true);
				GameCenter.delegateWorldCameraPushFocusAvatar();
			} else {
				blockUser = true;
				clearActions();
				addAction(Actions.parallel(
						setUpMoveToAction(setTo.x, setTo.y, 0.5f),
						Actions.sequence(Actions.sizeTo(getWidth() * 1.2f, 0, 0.25f, Interpolation.fade),
						Actions.sizeTo(getWidth() * 1f, 0, 0.25f, Interpolation.fade),
						Actions.run(new Runnable() {
							public void run() {
								blockUser = false;
                        }
                  }))));
			}
		} else {
			avatarWasMoved = false;
			camera.position.set(getX(), getY(), 1);
		}
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	/**
	 * A double tap detaches from the avatar and flies to the tapped point.
	 */
	public void tap(Vector2 worldPos, int count, int button) {
        Debugger.log("debug 0");
		if (!blockUser)
			clearActions();
        Debugger.log("count =  " +count);
        if (count == 2) {
            Debugger.log("double tap camera ");
			avatarSync = false;

			moveToWorldPos(worldPos);
		}
	}

	public void pan(float x, float y, float deltaX, float deltaY) {
		if (!blockUser) {
			// Screen delta to world units: deltaX 10, SCREEN_RATIO 2, zoom 2 gives 10; x is
			// negated so dragging pushes the map.
			float dx = (deltaX) / GameCenter.SCREEN_RATIO * getWidth();
			float dy = (deltaY) / GameCenter.SCREEN_RATIO * getWidth();

			avatarSync = false;
			addAction(Actions.moveBy(-dx, dy, 0.075f));
		}
	}

	public void fling(float velocityX, float velocityY, int button) {
		// Converted like pan but halved, then applied over 0.5 s with pow4Out easing.
		final float vx = velocityX / GameCenter.SCREEN_RATIO * getWidth() * 0.5f;
		final float vy = velocityY / GameCenter.SCREEN_RATIO * getWidth() * 0.5f;
		if (!blockUser) {
			avatarSync = false;
			if (!wasZoom)
				addAction(Actions.moveBy(-vx * flingTime,
						flingTime * vy, flingTime, Interpolation.pow4Out));

		}
	}

	/**
	 * Replaces the previous finger zoom so only one runs; target is z * initialDistance / distance
	 * clamped to [0.8, 5.22], e.g. z 2, fingers 100 to 200 gives 1.
	 */
	public void zoom(float initialDistance, float distance) {
		if(!blockUser || !isWorld ) {
			getActions().removeValue(fingerZoomActions, true);
			fingerZoomActions = Actions.sizeTo(Math.min(
					Math.max(initialDistance / distance * z, minZoom * 0.8f),
					maxZoom * 1.16f), 0, 0.075f);
			addAction(fingerZoomActions);
			wasZoom = true;
		}
	}

	/**
	 * Springs an overshoot back into [1, 4.5] over 0.2 s, then stores the settled width as z and
	 * re-enables fling.
	 */
	public void pinchStop() {
		float zoomTo = -1f;
		if (getWidth() < minZoom)
			zoomTo = minZoom;
		else if (getWidth() > maxZoom)
			zoomTo = maxZoom;
		if(zoomTo != -1f) {
			addAction(Actions.sequence(
					Actions.sizeTo(zoomTo, 0, 0.2f, Interpolation.fade),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							z = getWidth();
							wasZoom = false;
						}
					})));
		}
		else{
			z=getWidth();
			wasZoom = false;
		}
	}

	public void touchDown(float x, float y, int pointer, int button) {
	}

	public void longPress(float x, float y) {
		avatarSync = false;
		moveToWorldPos(new Vector2(x, y));
	}

	/**
	 * Follows the avatar and zooms to 1, input blocked until it arrives.
	 */
	public void clickedAvatar() {
		if (!blockUser)
			followAvatar(true, true);
	}

	public void clickedCompass() {
		if (!blockUser)
			followAvatar(false, true);
	}

	
	public boolean isBlockUser() {
		return blockUser;
	}

}
