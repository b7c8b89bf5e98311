/*
 * Shows the user's stored power as a battery bar and turns location updates into power.
 * updatePosition measures each new position against the previous one and against a checkpoint, and
 * credits energy only for plausible movement. It writes the result to Factory.user. About once per
 * updateTime second, act redraws from that stored power. For three seconds after energy was earned
 * it swaps the bar for a flash image, unless power is already full.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;

public class Battery extends StaticGroup{
    private Image bar, flash;
    private float energy = 0;
    private GeoPosition oldPos;
    private GeoPosition checkPoint;
    private float velocity;
    private float flashTime = 0;
    private float t = 0;
    private float updateTime = 1;
    /**
     * Distance summed over successive updates while they stay within the checkpoint radius; it is
     * reset whenever a position leaves that radius.
     */
    private float intCheckPointLen =0;

    public Battery(){
        AnimatedButton bg = new AnimatedButton(Assets.getButtonStyle("png/status/battery/bg")) {
            @Override
            public void clickedButton() {
                GameCenter.delegateGoToVillageElement(VillageKey.POWER_STATION, -2,  true);
            }
        };
        bg.setSoundKey("buttons/button");
        setSize(bg.getWidth(),bg.getHeight());
        addActor(bg);

        bar = new Image(Assets.getDrawable("png/status/battery/bar"));
        bar.setPosition(120,41, Align.center);
        bar.setTouchable(Touchable.disabled);
        addActor(bar);

        flash = new Image(Assets.getDrawable("png/status/battery/flash"));
        flash.setPosition(120,41, Align.center);
        flash.setTouchable(Touchable.disabled);
        // Both reference positions start at the device location, stamped with the current time, so
        // the first velocity has a baseline.
        oldPos = new GeoPosition(Jaltetra.jaltetraListener.getLocation());
        oldPos.setTimeStamp(System.currentTimeMillis());
        checkPoint = new GeoPosition(oldPos);
        addActor(flash);
    }


    @Override
    public void act(float delta) {
        super.act(delta);
        t += delta;
        flashTime -= delta;
        if (t > updateTime){
            t = 0;
            if (flashTime > 0 && Factory.user.getPower() != 1){
                flash.setVisible(true);
                bar.setVisible(false);
            }else {
                // Scaling only the x axis around the image's default lower-left origin shrinks the
                // bar toward its left edge; power 0.4 shows 40% of its width.
                bar.setScale(Factory.user.getPower(), 1);
                bar.setVisible(true);
                flash.setVisible(false);
            }
        }
    }

    public void copyPosAtoB(GeoPosition a, GeoPosition b){
        b.setTimeStamp(a.getTimeStamp());
        b.setLatitude(a.getLatitude());
        b.setLongitude(a.getLongitude());
    }
    public void updatePosition(GeoPosition new_location, boolean isBg){
        if (GameCenter.isGoldMiner) return;
        Debugger.log(Factory.user.getName() +  ", is bg update = " + isBg);
        float len_toCheck = (float)GeoPosition.distance(new_location, checkPoint);
        float len = (float) GeoPosition.distance(new_location,oldPos);
        // A position farther than the checkpoint radius becomes the new checkpoint and restarts
        // the sum; e.g. with radius 100, a point 150 away moves the checkpoint, while one 60 away
        // adds its step length instead.
        if (len_toCheck >  GameCenter.server.getCheckpointRadius().intValue()){
            intCheckPointLen = 0;
            copyPosAtoB(new_location, checkPoint);
            Debugger.log("new checkpoint ");
        }else {
            intCheckPointLen += len;
        }
        Debugger.log("len = " + len + ", intlen = " + intCheckPointLen + ", lenToCheck= "+len_toCheck+ ", new__pos = " + new_location +", old_pos = "+ oldPos +",checkpoint = " + checkPoint + ", maxJump= " + GameCenter.server.getMaxDistanceJump() + "max checkpoint len = " + GameCenter.server.getMaxCheckPointLen());

        // Energy is granted only while the summed distance stays under its cap, the single step is
        // under the jump limit and, below, the speed is under the velocity limit.
        if (intCheckPointLen < GameCenter.server.getMaxCheckPointLen().intValue() && len < GameCenter.server.getMaxDistanceJump().intValue()) {
            // Timestamps are in milliseconds, so dividing by 1000 gives seconds; equal timestamps
            // give an infinite or NaN velocity, which fails the next comparison.
            float dt = (new_location.getTimeStamp() - oldPos.getTimeStamp())/1000f;
            velocity = len/dt;
            Debugger.log("velocity =  " + velocity + " < " +  GameCenter.server.getMaxVelocity() + " dt = " + dt + " olt time = " + (oldPos.getTimeStamp()) + ", new time " + (new_location.getTimeStamp()));
            if (velocity < GameCenter.server.getMaxVelocity()){
                float force = GameCenter.server.getForce();
                float dEnergy = force * len;
                Debugger.log("add energy =  " + dEnergy);
                energy += dEnergy;
                flashTime = 3;
                // Small gains pile up until they pass 0.01; e.g. force 0.001 and a step of 20 add
                // 0.02, raising power from 0.5 to 0.52, and the total is capped at 1.
                if (energy > 0.01f){
                    if( Factory.user.getPower() < 1) {
                        Factory.user.setPower(Math.min(Factory.user.getPower() + energy, 1));
                        // Background updates change the stored power but skip the display refresh.
                        if (!isBg) {
                            GameCenter.delegateUpdateBattery();
                        }
                    }
                    // The pool empties even when power is already full, so surplus energy is
                    // dropped.
                    energy =0;
                }
            }
        }else{
            Debugger.log("position restricted");
        }

        // The baseline moves on for every reading, restricted or not, so the next step is measured
        // from here.
        copyPosAtoB(new_location,oldPos);
    }


}
