/*
 * Runs a rope-throwing minigame. A rope hangs from a fixed anchor and swings under a RopeAction,
 * and a tap on the background sends it down. On each frame act puts the avatar at the rope tip and
 * tests its hit circle against the area's edges, the treasure item and the stones. A stone hit
 * removes the stone and calls display.damageShape; an edge or full-length hit only pulls the rope
 * back; a treasure hit pays out the treasure map hint's reward and cancels the mission. fadeIn
 * rebuilds stones, rope and item before showing the group, and fadeOut or the exit dialog hides
 * it.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actions.RopeAction;
import com.jaltetra.actors.Beam;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.actors.StoneImage;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;

import java.util.LinkedList;

public class Goldminer extends StaticGroup {

	/**
	 * Stones still in play; collision and placement checks scan this list in insertion order, and
	 * a hit stone is removed from it before its fall animation plays.
	 */
	private LinkedList<StoneImage> stones = new LinkedList<StoneImage>();
	
	/**
	 * Resting rope scale; the rope image is 1978 tall, so at 0.15 the hanging rope is about 297
	 * long.
	 */
	private float initScale = 0.15f;
	private float initY = 70f;
	private float dr = initScale*(2048f - initY);
	private float dAlpha = 45f;
	/**
	 * Diameter of the circle around the hit point that is tested against stone and item radii.
	 */
	private float hitBoxSize = 50f;
	/**
	 * Retraction speed in length units per second, used to time the pull back so it moves at a
	 * constant rate.
	 */
	private float speed = 700f;
	
	/**
	 * Set once the treasure is hooked; act then keeps the item attached to the avatar.
	 */
	private boolean isPickup;
	/**
	 * True from a throw until resetRope; while set, taps on the background are ignored.
	 */
	private boolean isMining;
	/**
	 * True only while the rope extends; cleared on the first hit so detection does not fire again
	 * during retraction.
	 */
	private boolean isCollision;
	
	private Image bg;
	private Beam beam;
	private RopeAction ropeAction;
	private Image rope;
	private Image item;
	private Group avatarGroup;
	private Display display;
	
	private ExitListener exitListener;
	
	private Image hitBox;
	
	public Goldminer(){
		bg = new Image(Assets.getDrawable("png/goldminer/bg"));
		bg.setSize(2048, 2048);
		bg.setPosition(512, 1024, Align.center);
		bg.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                    if(isMining){
                            return;
                    }
                    throwRope();
            }
		});
		
		beam = new Beam();
		beam.setScale(2.5f);
		beam.setPosition(512,110);
		beam.setTouchable(Touchable.disabled);
		
		ropeAction = new RopeAction(dAlpha, (float)(120f*Math.PI/180f));
		
		rope = new Image(Assets.getDrawable("png/goldminer/rope"));
		rope.setSize(10, (2048f - initY));
		// With the origin at the top centre, scaleY lengthens the rope downward from the anchor at
		// (512, 1978), and rotation pivots around that same point, which act uses as the anchor.
		rope.setPosition(512, 2048f-initY, Align.top);
		rope.setOrigin(rope.getWidth()/2, rope.getHeight());
		rope.setScaleY(initScale);
		rope.setTouchable(Touchable.disabled);
		
		item = new Image(Assets.getDrawable("png/goldminer/box"));
		item.setTouchable(Touchable.disabled);
		item.setOrigin(item.getWidth()/2, item.getHeight()/2);
		
		Image avatar = new Image(Assets.getDrawable("png/goldminer/avatar"));
		avatarGroup = new Group();
		avatarGroup.setSize(avatar.getWidth(), avatar.getHeight());
		avatarGroup.addActor(avatar);
		avatarGroup.setOrigin(180f, 180f);
		avatarGroup.setTouchable(Touchable.disabled);
		
		display = new Display();
		display.setPosition(512, 2048, Align.top);
		
		exitListener = new ExitListener() {
			
			 @Override
	          public void yes() {
	                  cancelMission();
	                  fadeOut();
	          }
	
	          @Override
	          public void no() {
	                  
	          }
	
	          @Override
	          public String getText() {
	                  return GameCenter.server.getText().getSettings().get(21);
	          }
	    };
	    
	    AnimatedButton exit = new AnimatedButton(Assets.getButtonStyle("png/goldminer/exitButton")){

			@Override
			public void clickedButton() {
				clickExit();
			} 
	    };
	    exit.setSoundKey("buttons/button");
        exit.setSize(150, 150);
        // Centres the exit button vertically within the display, whose top edge sits at 2048.
        exit.setPosition(512, 2048 - display.getHeight()/2, Align.center);
		
		addActor(bg);
		addActor(beam);
		addActor(rope);
		addActor(avatarGroup);
		addActor(item);
		addActor(display);
		addActor(exit);
		
		hitBox = new Image(Assets.getDrawable("png/tutorial/radius")); 
		hitBox.setSize(hitBoxSize, hitBoxSize);
		hitBox.setPosition(500,500);
		
		// Stays hidden until fadeIn resets the game and fades it in.
		setVisible(false);
	}
	
	public void clickExit(){
        GameCenter.delegateFadeInExitBox(exitListener);
    }
	
	@Override
	public void act(float deltaTime){
		super.act(deltaTime);
		// Rope tip: a vector pointing straight down by the rope's current drawn length, rotated by
		// the rope's angle and added to the anchor.
		Vector2 pos = new Vector2(512, 2048f - initY).add(new Vector2(0, -rope.getHeight()*rope.getScaleY()).rotate(rope.getRotation()));
		if(isMining && isCollision){
			CollisionElement collisionElement = detectCollision();
			if(collisionElement.getState() != 0){
				isCollision = false;
				// Drops the extending scaleTo so the pull-back animation added below is the rope's
				// only action.
				rope.clearActions();
				GameCenter.delegateStopLoopSound();
				if(collisionElement.getState() == 1){
					addResetRopeAnimation(true);
				}else if(collisionElement.getState() == 2){
					StoneImage image = (StoneImage) collisionElement.getStone();
					stones.remove(image);
					image.addAction(Actions.sequence(
							Actions.parallel(Actions.moveBy(0, -600f, 0.6f, Interpolation.pow2In), Actions.sequence(Actions.delay(0.5f), Actions.fadeOut(0.1f))),
							Actions.removeActor()
							));
					display.damageShape(image.getKey());
					addResetRopeAnimation(true);
					GameCenter.delegatePlaySound("goldminer/stone");
				}else if(collisionElement.getState() == 3){
					// Passing false keeps the swing paused after the reset, so the rope stays
					// still while the reward plays out.
					addResetRopeAnimation(false);
					setPickupTreasure();
					beam.off();
					GameCenter.delegatePlaySound("goldminer/treasure");
				}
			}
		}
		
		// The avatar tilts only 40% as far as the rope, and its origin is placed on the tip.
		avatarGroup.setRotation(rope.getRotation()*0.4f);
		avatarGroup.setPosition(pos.x - avatarGroup.getOriginX(), pos.y - avatarGroup.getOriginY());
		
		Vector2 hitBoxPos = getHitBoxPosition();
		hitBox.setPosition(hitBoxPos.x, hitBoxPos.y, Align.center);
		
		// The hooked item is centred on the bottom-centre point of the avatar on every frame.
		if(isPickup){
			item.setPosition(avatarGroup.getX() + avatarGroup.getWidth()/2f, avatarGroup.getY(), Align.center);
		}
	}
	
	private void addResetRopeAnimation(final boolean isRopeAction){
		// Duration is the extra length divided by speed; for example, from scaleY 1.0 it is (1.0 -
		// 0.15) * 1978 / 700, about 2.4 seconds.
		float time = (rope.getScaleY() - initScale)*rope.getHeight()/speed;
		rope.addAction(Actions.sequence(Actions.scaleTo(1f, initScale, time), Actions.run(new Runnable() {
			 
			 @Override
			 public void run() {
			       resetRope(isRopeAction);
			 }
		})));
		GameCenter.delegateLoopSound("goldminer/ropeUp");
	}
	
	private void cancelMission(){
		GameCenter.isMission = false;
        GameCenter.delegateCancelMap();
        GameCenter.delegateCancelMission();
        Factory.user.removeTreasureMapHint();
	}
	
	public void setPickupTreasure(){
		// The reward runs 0.5 s later, the same delay the item, rope and avatar wait before fading
		// out.
		addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
			
			@Override
			public void run() {
				
				GameCenter.delegateStopLoopSound();
				
				TreasureMapHint mapHint = Factory.user.getUser().getTreasureMapHint();
				
				Item rewardItem = mapHint.getItem();
                rewardItem.setTime(System.currentTimeMillis());
                boolean isAdded = Factory.user.addItem(rewardItem, mapHint.getSapphire());
                // If addItem returns false, the reward item is rewritten into a sapphire-value
                // entry (value from the hint, element -1, key 2) before it is passed to the win
                // animation.
                if(!isAdded){
                    rewardItem.setValue(mapHint.getSapphire());
                    rewardItem.setElement(-1);
                    rewardItem.setKey(2);
                }
                GameCenter.delegateExchangeData();
                
                cancelMission();
                
                GameCenter.delegateStartWinAnimation(true, 0, rewardItem, isAdded, mapHint.getItemName(),
                        mapHint.getItemText(), mapHint.getSapphiresName(), mapHint.getSapphiresText());
			}
		})));
		// Stops the item's bobbing loop so it only follows the avatar and then fades.
		item.clearActions();
		item.addAction(Actions.sequence(Actions.delay(0.5f), Actions.fadeOut(0.2f)));
		rope.addAction(Actions.sequence(Actions.delay(0.5f), Actions.fadeOut(0.2f)));
		avatarGroup.addAction(Actions.sequence(Actions.delay(0.5f), Actions.fadeOut(0.2f)));
		
		isPickup = true;
	}
	
	private void throwRope(){
		// A throw costs power through damagePower. When display.isBroken() is true, nothing is
		// thrown: the player goes to WORKBENCH if isInShape() is false, otherwise to POWER_STATION
		// if isPower() is false.
		if(!display.isBroken()){
			display.damagePower();
			ropeAction.setPause(true);
			// Extends toward scale 1.1 over one second; detectCollision reports a hit as soon as
			// the scale passes 1.0, so the rope is pulled back from there.
			rope.addAction(Actions.scaleTo(1f, 1.1f, 1f));
			isMining = true;
			isCollision = true;
			GameCenter.delegateLoopSound("goldminer/ropeDown");
		}else if(!display.isInShape()){
			GameCenter.delegateGoToVillageElement(VillageKey.WORKBENCH, -1, true);
		}else if(!display.isPower()){
			GameCenter.delegateGoToVillageElement(VillageKey.POWER_STATION, -1, true);
		}
	}
	
	private void resetRope(boolean isRopeAction){
		GameCenter.delegateStopLoopSound();
		// The swing resumes only when isRopeAction is true. clearActions removes any earlier copy
		// of ropeAction before it is added again.
		ropeAction.setPause(!isRopeAction);
		isMining = false;
		isCollision = false;
		rope.clearActions();
		rope.setScaleY(initScale);
		rope.addAction(ropeAction);
	}
	
	/**
	 * Stones with key 0 are placed numStones0 times, then key 1 numStones1 times. They go in x 100..924 and
	 * y 409.6..1638.4.
	 */
	private void initStones(int numStones0, int numStones1){
		float minX = 100f;
		float maxX = 924f;
		float minY = 2048f/5f;
		float maxY = 4f*2048f/5f;
		
		float minS = 0.5f;
		float maxS = 1f;
		StoneImage image;
		float x, y;
		
		for(int key = 0; key < 2; key++){
			int numStones;
			if(key == 0){
				numStones = numStones0;
			}else{
				numStones = numStones1;
			}
			for(int i = 0; i < numStones; i++){
				image = new StoneImage(key);
				image.setOrigin(image.getWidth()/2f, image.getHeight()/2f);
				image.setScale((float)Math.random()*(maxS - minS) + minS);
				image.setTouchable(Touchable.disabled);
				float angle = 8f;
				float time = (float)Math.random()*10f;
				// After a fixed random start delay of up to 10 s, the stone wiggles ±8° twice and
				// rests 5 s; that same delay repeats each cycle.
				image.addAction(Actions.forever(Actions.sequence(Actions.delay(time), Actions.repeat(2, Actions.sequence(Actions.rotateTo(angle, 0.1f, Interpolation.fade), Actions.rotateTo(-angle, 0.1f, Interpolation.fade))), Actions.delay(5f))));
				addActor(image);
				// Random positions are drawn until one keeps this stone clear of every stone
				// already placed, so the counts must leave room in the area or the loop does not
				// end.
				do{
					x = (float)Math.random()*(maxX - minX) + minX;
					y = (float)Math.random()*(maxY - minY) + minY;
				}while(isOccupied(x, y, image.getWidth()*image.getScaleX()));
				image.setPosition(x, y, Align.center);
				stones.add(image);
			}
		}
	}
	
	public void resetItem(){
		item.getColor().a = 1f;
		item.clearActions();
		item.setPosition(512, 50f, Align.bottom);
		// Every cycle waits 7 s, then hops the item up 60 in 0.4 s and bounces it back down in 0.5
		// s.
		item.addAction(Actions.forever(
				Actions.sequence(Actions.delay(7f), Actions.moveBy(0f,60f,0.4f,Interpolation.circleOut), Actions.moveBy(0f,-60f,0.5f,Interpolation.bounceOut))
				));
		beam.on();
	}
	
	public void resetGoldminer(){
		for(Image stone : stones){
			stone.remove();
		}
		stones.clear();
		isPickup = false;
		// When the hint has no stone counts, the game falls back to two stones of each key.
		if(Factory.user.getUser().getTreasureMapHint().getNumStones0() == null){
			initStones(2, 2);
		}else{
			initStones(Factory.user.getUser().getTreasureMapHint().getNumStones0(), Factory.user.getUser().getTreasureMapHint().getNumStones1());
		}
		// Restores the alpha that setPickupTreasure faded out on the last win.
		avatarGroup.getColor().a = 1f;
		rope.getColor().a = 1f;
		resetItem();
		resetRope(true);
	}
	
	public boolean isOccupied(float x, float y, float width){
		for(Image image : stones){
			// Treats both objects as circles and compares squared centre distance with squared
			// radius sum. For example, a 100-wide stone at scale 0.5 (radius 25) against width 60
			// (radius 30) overlaps below 55, or 3025 squared.
			if(getImageCenter(image).sub(x, y).len2() < getContactDistance2(image, width)){
				return true;
			}
		}
		return false;
	}
	
	private float getContactDistance2(Image image, float sizeOther){
		return (float)Math.pow(image.getWidth()*image.getScaleX()/2f + sizeOther/2f, 2);
	}
	
	private Vector2 getImageCenter(Image image){
		// Origins are set to the image centre, so this is the visual centre whatever the scale.
		return new Vector2(image.getX() + image.getOriginX(), image.getY() + image.getOriginY());
	}
	
	private Vector2 getHitBoxPosition(){
		// Converting through avatarGroup applies its rotation, so the hit point swings with the
		// avatar.
		return avatarGroup.localToStageCoordinates(new Vector2(avatarGroup.getWidth()/2f, hitBoxSize/2f));
	}
	
	public CollisionElement detectCollision(){
		Vector2 pos = getHitBoxPosition();
		// Checks run in order: out of bounds or full length gives 1, the treasure gives 3, the
		// first overlapping stone gives 2, and no hit gives 0. The item is tested before stones,
		// so it wins when both overlap.
		if(pos.x < 0 || pos.x > 1024 || rope.getScaleY() > 1f){
			return new CollisionElement(1, null);
		}
		if(getImageCenter(item).sub(pos).len2() < getContactDistance2(item, hitBoxSize)){
			return new CollisionElement(3, item);
		}
		for(StoneImage stone : stones){
			if(getImageCenter(stone).sub(pos).len2() < getContactDistance2(stone, hitBoxSize)){
				return new CollisionElement(2, stone);
			}
		}
		return new CollisionElement(0, null);
	}
	
	public void fadeIn(){
		GameCenter.isGoldMiner = true;
		GameCenter.delegateFocusUI();
		GameCenter.delegateSetScreenKey(ScreenKey.GOLDMINER);
		setVisible(true);
		resetGoldminer();
		// Alpha is zeroed only after the reset, so the rebuilt scene is what fades in.
		setColor(1f, 1f, 1f, 0f);
		display.updateDisplay();
		addAction(Actions.fadeIn(0.5f));
	}
	
	public void fadeOut(){
		GameCenter.isGoldMiner = false;
		GameCenter.delegateFocusAll();
		// The screen key returns to MAP unless the current screen is VILLAGE.
		if(GameCenter.screenKey != ScreenKey.VILLAGE){
			GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		}
		// Pulls the rope up to zero length over the same 0.5 s as the group fade.
		rope.addAction(Actions.sequence(Actions.scaleTo(1f, 0f, 0.5f)));
		ropeAction.setPause(true);
		addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.visible(false)));
		GameCenter.delegateStopLoopSound();
	}
	
	public void exitVillage(){
		// Refreshes the display's state, as fadeIn also does.
		display.updateDisplay();
	}
}
