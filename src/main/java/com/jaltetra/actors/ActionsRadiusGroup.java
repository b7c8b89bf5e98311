/*
 * Builds the backdrop that follows the avatar. It has two layers. The universe layer holds the
 * universe art, two counter-rotating star layers, a sphere and four orbiting clouds. The world
 * layer holds a cloud background and two rings of drifting clouds. A boot splash covers both,
 * fades out, then unloads boot assets. enterWorld and leaveWorld cross-fade the two layers and set
 * GameCenter.isUniverse. leaveWorld also turns the sphere to the time of day.
 */
package com.jaltetra.actors;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class ActionsRadiusGroup extends StaticGroup {
	
    /**
     * Starts fully transparent and is only shown by enterWorld.
     */
    private StaticGroup worldGroup;
    /**
     * Added after worldGroup, so it is drawn on top of it.
     */
    private StaticGroup universeGroup;
    private Image splash;
    /**
     * Kept as a field so leaveWorld can replace its actions and set its rotation.
     */
    private Image sphere;

    public ActionsRadiusGroup(){
    	splash = new Image(Assets.getTexture("graphics/boot/splash.png"));
        worldGroup = new StaticGroup();
        universeGroup = new StaticGroup();

        // Art drawn for a 384-unit radius is scaled by 2048/384 ≈ 5.33 to fill a 2048-unit radius;
        // the clouds and splash use the same factor.
        float graphicRadius = 384;
        // How long the splash takes to fade; the star, sphere and cloud rotations wait this long
        // before starting.
        float delay = 1.5f;
        float scale = 2048f / graphicRadius;
        
        Image universe = new Image(Assets.getDrawable("png/universe/universe"));
        universe.setSize(2048f, 2048f);
        // A centred origin makes the scale grow the image about the group's centre instead of its
        // corner.
        universe.setOrigin(universe.getWidth()/2f, universe.getHeight()/2f);
        universe.setPosition(0, 0, Align.center);
        universe.setScale(scale);

        Image universeBg = new Image(Assets.getDrawable("png/universe/universe"));
        universeBg.setSize(2048f, 2048f);
        universeBg.setOrigin(universeBg.getWidth()/2f, universeBg.getHeight()/2f);
        universeBg.setPosition(0, 0, Align.center);
        // This copy is 1.5 times larger, so it still fills the area outside the front universe
        // image.
        universeBg.setScale(1.5f * scale);
        
        Image stars0 = new Image(Assets.getDrawable("png/universe/stars"));
        stars0.setSize(2048f, 2048f);
        stars0.setOrigin(stars0.getWidth()/2, stars0.getHeight()/2);
        // After the splash, turns clockwise once every 240 s. In scene2d, negative degrees rotate
        // clockwise.
        stars0.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(-360, 240)
        				)
        		));
        
        stars0.setPosition(0, 0, Align.center);
        stars0.setScale(scale);
        
        Image stars1 = new Image(Assets.getDrawable("png/universe/stars"));
        stars1.setSize(2048f, 2048f);
        stars1.setOrigin(stars1.getWidth() / 2, stars1.getHeight() / 2);
        stars1.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(360, 180)
        				)
        		));
        stars1.setPosition(0, 0, Align.center);
        // Starts half a turn offset and turns the other way, once every 180 s, so the two star
        // layers never line up.
        stars1.setRotation(180);
        stars1.setScale(scale);
        
        sphere = new Image(Assets.getDrawable("png/universe/sphere"));
        // The sphere makes only one slow turn. leaveWorld clears it and sets a time-of-day angle
        // instead.
        sphere.addAction(sequence(
        		delay(delay), 
        		Actions.rotateBy(360, 180)
        		));
        sphere.setOrigin(sphere.getWidth() / 2, sphere.getHeight() / 2);
        sphere.setPosition(0, 0, Align.center);
        // A starting tilt of −45 degrees.
        sphere.rotateBy(-45);
        sphere.setScale(scale);
        
        Image cloud0 = new Image(Assets.getDrawable("png/universe/cloud0"));
        // Clouds are resized rather than scaled, so their own width and height reflect the
        // enlarged size used for the origin below.
        cloud0.setSize(cloud0.getWidth() * scale, cloud0.getHeight() * scale);
        // Placing the cloud at height h and setting its origin h below its placed centre puts the
        // pivot exactly on the group centre. For example, cloud0's pivot comes out at (−w/2 + w/2,
        // 2211.84 − h/2 − 2211.84 + h/2) = (0, 0). Rotation therefore carries the cloud around the
        // universe instead of spinning it in place.
        cloud0.setPosition(0, 2211.84f, Align.center);
        cloud0.setOrigin(cloud0.getWidth()/2 , -2211.84f + cloud0.getHeight()/2);
        cloud0.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(360, 90)
        				)
        		));
        // The four clouds start at 0, 90, 180 and 270 degrees around the orbit and circle in
        // alternating directions, every 90, 120, 60 and 120 s.
        cloud0.setRotation(0);

        Image cloud1 = new Image(Assets.getDrawable("png/universe/cloud1"));
        cloud1.setSize(cloud1.getWidth() * scale, cloud1.getHeight() * scale);
        cloud1.setPosition(0, 2109.44f, Align.center);
        cloud1.setOrigin(cloud1.getWidth()/2 , -2109.44f + cloud1.getHeight()/2);
        cloud1.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(-360, 120)
        				)
        		));
        cloud1.setRotation(90);
        
        Image cloud2 = new Image(Assets.getDrawable("png/universe/cloud2"));
        cloud2.setSize(cloud2.getWidth() * scale, cloud2.getHeight() * scale);
        cloud2.setPosition(0, 2293.76f, Align.center);
        cloud2.setOrigin(cloud2.getWidth()/2 , -2293.76f + cloud2.getHeight()/2);
        cloud2.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(360, 60)
        				)
        		));
        cloud2.setRotation(180);
        
        Image cloud3 = new Image(Assets.getDrawable("png/universe/cloud3"));
        cloud3.setSize(cloud3.getWidth() * scale, cloud3.getHeight() * scale);
        cloud3.setPosition(0, 2150.4f, Align.center);
        cloud3.setOrigin(cloud3.getWidth()/2 , -2150.4f + cloud3.getHeight()/2);
        cloud3.addAction(sequence(
        		delay(delay), 
        		forever(
        				Actions.rotateBy(-360, 120)
        				)
        		));
        cloud3.setRotation(270);

        Image cloudBg = new Image(Assets.getDrawable("png/clouds/cloud_background"));
        // Enlarged to 32 times the drawable's size and centred on the origin.
        cloudBg.setSize(32 * cloudBg.getWidth(), 32 * cloudBg.getHeight());
        cloudBg.setPosition(0, 0, Align.center);
        
        // Draw order follows insertion: the larger background first, then the front universe, the
        // stars, the sphere and the clouds on top.
        universeGroup.addActor(universeBg);
        universeGroup.addActor(universe);
        universeGroup.addActor(stars0);
        universeGroup.addActor(stars1);
        universeGroup.addActor(sphere);
        universeGroup.addActor(cloud0);
        universeGroup.addActor(cloud1);
        universeGroup.addActor(cloud2);
        universeGroup.addActor(cloud3);
        // Both layers take no touch input, so scene2d hit tests skip them.
        universeGroup.setTouchable(Touchable.disabled);

        
        worldGroup.addActor(cloudBg);
        
        // Alpha 0 hides the whole world layer until a fade raises it.
        worldGroup.setColor(new Color(1,1,1,0));
        worldGroup.setTouchable(Touchable.disabled);
        

        float cloudSize = 1024;
        
        // Two rings just outside the 2048 radius, at 2048 + 256 = 2304 and 2048 + 768 = 2816.
        for (int j = 0; j < 2; j++) {
            Vector2 r = new Vector2(2048f + cloudSize / 4 + j * cloudSize / 2 , 0);
            // The angular step puts neighbouring cloud centres about half a sprite (512) apart.
            // Ring 0 steps asin(512/2304) ≈ 0.224 rad, so the loop runs while i < 28.04 and places
            // 29 clouds. Ring 1 steps ≈ 0.183 rad and places 35 clouds. The last cloud of each
            // ring overlaps the first.
            double angle = Math.asin(cloudSize / 2 / r.len());
            
            Color color = new Color(1, 1, 1, 1);
            for (int i = 0; i < 2 * Math.PI / angle; i++) {
                Image cloud;
                // Roughly 60% of clouds use cloud0 and 40% use cloud1.
                if (Math.random() < 0.6) {
                    cloud = new Image(Assets.getDrawable("png/clouds/cloud0"));
                } else {
                    cloud = new Image(Assets.getDrawable("png/clouds/cloud1"));
                }
                worldGroup.addActor(cloud);
                cloud.setSize(cloudSize, cloudSize);
                cloud.setOrigin(cloud.getWidth() / 2, cloud.getHeight() / 2);
                // Per-cloud randomness: a drift of 30 to 60 units each way, a spin of 40 to 50 s
                // per turn, and 2 to 4 s per half-swing.
                float dx = (float) Math.random() * 30 + 30;
                float dy = (float) Math.random() * 30 + 30;
                float t0 = (float) Math.random() * 10 + 40;
                float t1 = (float) Math.random() * 2 + 2;

                // Three parallel loops: a full spin in a random direction, a vertical bob, and a
                // horizontal sway. The sway starts half a swing late, so the two motions stay out
                // of step and the cloud drifts along a curved path rather than a straight line.
                cloud.addAction(parallel(
                        forever(
                                Actions.rotateBy((int) Math.signum(Math.random() - 0.5) * 360, t0)
                        ), 
                        forever(
                                sequence(
                                        Actions.moveBy(0, dy, t1, Interpolation.sine), 
                                        Actions.moveBy(0, -dy, t1, Interpolation.sine)
                                )
                        ),
                        sequence(
                                delay(t1 / 2), 
                                forever(
                                        sequence(
                                                Actions.moveBy(dx, 0, t1, Interpolation.sine),
                                                Actions.moveBy(-dx, 0, t1, Interpolation.sine)
                                        )
                                )
                        )
                ));
                cloud.setColor(color);
                // Each cloud is centred on the ring, then r turns by one step for the next cloud.
                cloud.setPosition(r.x, r.y, Align.center);
                r.rotateRad((float) angle);
            }      
        }
        addActor(worldGroup);
        addActor(universeGroup);
        
        splash.setPosition(0, 0, Align.center);
        splash.setOrigin(splash.getWidth() / 2, splash.getHeight() / 2);
        splash.setScale(scale);
        // The splash fades out and leaves the stage, and only then does Assets.unloadBoot run.
        splash.addAction(sequence(
    			fadeOut(delay),
    			Actions.removeActor(),
    			Actions.run(new Runnable() {
    				public void run() {
    					Assets.unloadBoot();
    				}
    			})
        		));
        addActor(splash);
    }

    
    public void avatarPositionChanged() {
        // Keeps the backdrop centred on the avatar's map position held in GameCenter.
        setPosition(GameCenter.avatarX, GameCenter.avatarY, Align.center);
    }


    /**
     * Switches to the world view. Clearing both groups' actions first stops a cross-fade still
     * running from leaveWorld from fighting this one. The world fades in over 0.4 s, while the
     * universe fades out and is hidden only once its fade ends.
     */
    public void enterWorld() {
    	Debugger.log("enter world");
        GameCenter.isUniverse = false;
        worldGroup.setVisible(true);
        worldGroup.clearActions();
        universeGroup.clearActions();
        worldGroup.addAction(
                fadeIn(0.4f)
        );
        universeGroup.addAction(
        		sequence(
        				fadeOut(0.4f),
        				Actions.run(new Runnable() {
        					public void run() {
        						universeGroup.setVisible(false);
        					}
        				})
        		));
    }

    
    /**
     * The reverse switch. The universe is made visible and snaps to full alpha, since fadeIn(0)
     * finishes on its first tick. The world fades out over 0.4 s and is hidden afterwards.
     */
    public void leaveWorld() {
    	Debugger.log("leave world");
        // Clearing first stops the start-up turn or an earlier sway from stacking with the new
        // endless sway.
        sphere.clearActions();
        updateSunRotation();
        GameCenter.isUniverse = true;
        universeGroup.setVisible(true);
        worldGroup.clearActions();
        universeGroup.clearActions();
        worldGroup.addAction(
        		sequence(
        				fadeOut(0.4f),
        				Actions.run(new Runnable() {
        					public void run() {
        						worldGroup.setVisible(false);
        					}
        				})
        		));
        universeGroup.addAction(
                fadeIn(0.0f)
        );        
    }
    
    private void updateSunRotation() {
        // Hours since the server's begin-day hour map onto one turn starting at −180 degrees: 0
        // hours gives −180, 6 gives −90, 12 gives 0 and 24 gives 180.
        float rot = -180 + ((GameCenter.getHours() - GameCenter.server.getBeginDay().intValue()) / 24.0f) * 360.0f;        
        sphere.setRotation(rot);
        float dr = 5;
        float dt = 10;
        // Rocks ±5 degrees around that angle, 10 s each way with fade easing, until the next
        // leaveWorld clears it.
        sphere.addAction(
        		forever(
        				sequence(
        						Actions.rotateBy(-dr, dt, Interpolation.fade), 
        						Actions.rotateBy(dr, dt, Interpolation.fade)
        						)));
    }
}
