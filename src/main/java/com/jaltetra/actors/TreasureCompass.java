/*
 * Button that guides the player to a treasure during a mission, showing an arrow toward the target
 * and the distance left, then a wobbling cross once the avatar is close. fadeIn turns the hint's
 * latitude and longitude into world coordinates and shows the button, and updateCompass, run on
 * avatar moves, recomputes the bearing, distance text and found state. With the device compass in
 * use the arrow angle is the bearing plus the azimuth from updateAzimuth; without it the rose
 * image is shown and the arrow uses the bearing alone. Updates do nothing unless
 * GameCenter.isMission is set, and endMission and cancelMission hide the button and stop the
 * sensor.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.factories.GameStateFactory;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;
import com.jaltetra.utility.WorldPosition;

@SuppressWarnings("RedundantEnumConstructorDeclaration,ConstantConditions,FieldCanBeLocal")
public class TreasureCompass extends ItemButton {
    private Vector2 target;
    private float targetRadius;
    private Image rose;
    private boolean isCompass;
    private Group compass;
    /**
     * Bearing from avatar to target in degrees, counter-clockwise from the positive x axis as
     * Vector2.angle returns it.
     */
    private float angleNorth;
    private float azimuth;
    private boolean isFound;
    private Image arrow;
    private Image cross;
    private Label distance;
    /**
     * Distance multiplier and unit suffix; both stay at 0 and empty until updateMetricSystem runs,
     * so the label reads "0" before that.
     */
    private double factor;
    private String dim = "";

    public TreasureCompass() {
        super(Assets.getDrawable("png/compass/map0"));
        setScaleFactor(1.1f);

        rose = new Image(Assets.getDrawable("png/compass/rose"));

        addActor(rose);

        // The device compass is used only when the platform offers one and the setting is on;
        // otherwise the rose image is shown in its place.
        if (Jaltetra.jaltetraListener.isCompassAvailable() && GameStateFactory.isKey(GameStateFactory.CompassKey)) {
            isCompass = true;
            rose.setVisible(false);
        } else {
            isCompass = false;
            rose.setVisible(true);
        }

        compass = new Group();
        addActor(compass);

        arrow = new Image(Assets.getDrawable("png/compass/arrow"));
        arrow.setOrigin(arrow.getWidth() / 2, arrow.getHeight() / 2);

        compass.addActor(arrow);
        compass.setSize(arrow.getWidth(), arrow.getHeight());
        compass.setOrigin(arrow.getWidth() / 2, arrow.getHeight() / 2);

        float dAlpha = 5.f;
        // Keeps the arrow swinging between +5 and -5 degrees, one second each way, on top of the
        // rotation set on its parent group.
        arrow.addAction(Actions.forever(Actions.sequence(
                 Actions.rotateTo(dAlpha, 1.f, Interpolation.sine),
                   Actions.rotateTo(-dAlpha, 1.f, Interpolation.sine)
                )));

        cross = new Image(Assets.getDrawable("png/compass/x")) {
        };

        cross.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Tapping the cross goes to the gold miner and also clears the mission flag.
                GameCenter.delegateBlendToGoldMiner();
                endMission();
            }
        });

        cross.setOrigin(cross.getWidth() / 2, cross.getHeight() / 2);
        cross.setVisible(false);

        addActor(cross);

        distance = new Label("0", Assets.getSmallLabelStyle());
        distance.setText("0");
        distance.setAlignment(Align.center);
        distance.pack();
        distance.setWidth(500);

        addActor(distance);

        // Stays hidden until fadeIn starts a mission.
        setVisible(false);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void clickedButton() {
        // Before the treasure is found a tap opens the map shop; afterwards it goes to the gold
        // miner without ending the mission.
        if (!isFound) {
            GameCenter.delegateGoToVillageElement(VillageKey.MAP_SHOP, -1, true);
        } else {
            GameCenter.delegateBlendToGoldMiner();
        }
    }

    @Override
    public void layout() {
        super.layout();

        rose.setSize(image.getWidth(), image.getHeight());
        rose.setPosition(image.getX(), image.getY());

        // Align.top puts the label's top edge at y 0, so the distance text hangs just below the
        // button.
        distance.setPosition(getWidth() / 2, 0.f, Align.top);
        compass.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        cross.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    }

    public void endMission() {
        GameCenter.isMission = false;
        disableCompass();
        setVisible(false);
    }

    public void cancelMission() {
        disableCompass();
        setVisible(false);
    }

    public void fadeIn(TreasureMapHint treasureMapHint) {
        Debugger.log("treasure compass set target " + treasureMapHint.toString());

        // Converted at GameCenter.ZOOM so the target compares directly with avatar plus center
        // positions.
        WorldPosition worldPosition = new GeoPosition(
                treasureMapHint.getItem().getLat().floatValue(),
                treasureMapHint.getItem().getLog().floatValue()).getWorldPosition(GameCenter.ZOOM);
        target = new Vector2((float) worldPosition.getX(), (float) worldPosition.getY());

        targetRadius = treasureMapHint.getRadius();

        // Computes the bearing before the sensor starts, so the arrow points the right way at
        // once.
        updateCompass();
        enableCompass();

        setVisible(true);
    }

    public void updateAzimuth(float azimuth) {
        if (GameCenter.isMission) {
            this.azimuth = azimuth;

            // Example: a bearing of 350 and an azimuth of 20 give 370 % 360 = 10 degrees.
            addCompassRotation((angleNorth + azimuth) % 360);
        }
    }

    public void updateCompass() {
        if (GameCenter.isMission) {
            // Vector from the avatar's world position to the target; its angle is the bearing and
            // its length the world distance used for the found and lost checks.
            Vector2 ab = new Vector2(target).sub(
                    (float) (GameCenter.avatarX + GameCenter.centerX),
                    (float) (GameCenter.avatarY + GameCenter.centerY));

            angleNorth = ab.angle();

            if (!isCompass) {
                addCompassRotation(angleNorth);
            }

            GeoPosition geoPosition0 = new WorldPosition(
                    GameCenter.avatarX + GameCenter.centerX,
                    GameCenter.avatarY + GameCenter.centerY
            ).getGeoPosition(GameCenter.ZOOM);
            GeoPosition geoPosition1 = new WorldPosition(
                    target.x,
                    target.y
            ).getGeoPosition(GameCenter.ZOOM);

            // The geo distance is divided by 1000 and scaled by factor, which is 1 for kilometres
            // and 0.621371 for miles.
            double distance = GeoPosition.distance(geoPosition0, geoPosition1) / 1000.f * factor;

            final String distanceString;

            // Example: 73 shows ">50", 12.7 shows "13", and 3.46 shows "3.5".
            if (distance > 50) {
                distanceString = ">50";
            } else if (distance > 10) {
                distanceString = String.format("%.0f", distance);
            } else {
                distanceString = String.format("%.1f", distance);
            }


            this.distance.setText(distanceString + dim);

            // Both checks use twice targetRadius, so at exactly that length neither fires; each
            // fires only when isFound changes, so delegateFoundTreasure runs once per approach.
            if (isFound && ab.len() > 2 * targetRadius) {
                lostItem();
                Debugger.log("lost item");
            } else if (!isFound && ab.len() < 2 * targetRadius) {
                foundItem();
                Debugger.log("found item");
            }
        }
    }

    public void foundItem() {
        isFound = true;

        float dAlpha = 15.f;
        cross.setVisible(true);
        compass.setVisible(false);
        distance.setVisible(false);

        // Eight swings of 15 degrees each way at 0.1 seconds per swing (1.6 s), then a 5 s pause,
        // repeated until lostItem clears the actions.
        cross.addAction(Actions.forever(
                Actions.sequence(Actions.repeat(8,
                        Actions.sequence(
                                Actions.rotateTo(dAlpha, 0.1f, Interpolation.fade),
                                Actions.rotateTo(-dAlpha, 0.1f, Interpolation.fade)
                        )
                ), Actions.delay(5.f))
        ));

        GameCenter.delegateFoundTreasure();
    }

    public void lostItem() {
        isFound = false;
        // Resets this button's rotation; the cross keeps whatever angle it had when its action was
        // cleared.
        setRotation(0);
        cross.setVisible(false);
        compass.setVisible(true);
        distance.setVisible(true);
        cross.clearActions();
    }

    public void setCompass(boolean isCompass) {
        Debugger.log("setCompass " + isCompass);
        // Acts only on a change: turning the sensor off recomputes at once so the arrow drops the
        // azimuth, while turning it on waits for the next updateAzimuth.
        if (this.isCompass != isCompass) {
            this.isCompass = isCompass;
            if (isCompass) {
                rose.setVisible(false);
                Jaltetra.jaltetraListener.startCompass();
            } else {
                rose.setVisible(true);
                Jaltetra.jaltetraListener.stopCompass();
                updateCompass();
            }
        }
    }

    public void disableCompass() {
        if (isCompass) {
            Jaltetra.jaltetraListener.stopCompass();
        }
    }

    public void enableCompass() {
        if (isCompass) {
            Jaltetra.jaltetraListener.startCompass();
        }
    }

    public void avatarPositionChangedSmall() {
        updateCompass();
    }

    public void addCompassRotation(float newAngle) {
        compass.setRotation(newAngle);
    }

    public boolean isFound() {
        return isFound;
    }

    public void updateMetricSystem() {
        Debugger.log("update mmetric system = " + GameStateFactory.isKey(GameStateFactory.MetricSystem));
        if (GameStateFactory.isKey(GameStateFactory.MetricSystem)) {
            factor = 1.f;
            dim = " km";
        } else {
            factor = 0.621371;
            dim = " mi.";
        }

        updateCompass();
    }
}
