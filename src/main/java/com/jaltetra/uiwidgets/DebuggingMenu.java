/*
 * Builds a hidden developer panel: an invisible square in the middle of a 1024×2048 group opens a
 * four-column grid of labels after a four-tap, and the exit label hides the grid again. Each
 * label's click listener either changes shared game state in GameCenter and Factory.user (GPS
 * flag, map position, money, rubies, power) or toggles a local mode. act refreshes the frame-rate
 * label every frame and re-arms the velocity label every updateTime seconds, so updateVelocity
 * shows at most one new value per interval. tap moves the player to a touched map point, but only
 * while tap mode is switched on.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.AESencrp;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.GeoPosition;
import com.jaltetra.utility.WorldPosition;

public class DebuggingMenu extends StaticGroup {
  private FPSLogger        fpsLogger = new FPSLogger();
  private Label            gps;
  private Table            buttons;
  private Actor            toggle;
  private Label            frameRate, velocity;
  /**
   * time accumulates frame deltas; once it passes updateTime (2 s), act resets it and re-arms
   * isNewVelo.
   */
  private float            time      = 0, updateTime = 2f;
  /**
   * Starts true so the first updateVelocity call shows a value straight away.
   */
  private boolean          isNewVelo = true;
  /**
   * Tap mode flag, flipped by the tap label and checked by tap() before any repositioning.
   */
  private boolean          isTap;

  public DebuggingMenu() {
    setSize(1024, 2048);
    buttons = new Table();

    gps = setupLabel("gps \n on");
    gps.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Passes the inverse of the global flag, so each click flips GPS and the label text
        // together.
        clickGps(!GameCenter.isGPS);
      }
    });

    Label exit = setupLabel("exit");
    exit.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        disableToggleEnableButton();

      }
    });

    Label pos1 = setupLabel("st. helena");
    // Each fixed-position label moves the map to its hard-coded latitude and longitude through
    // setToPositionListener.
    pos1.addListener(setToPositionListener(-15.9239f, -5.7178f));

    Label pos2 = setupLabel("sf");
    pos2.addListener(setToPositionListener(37.81088f, -122.47721f));

    Label pos3 = setupLabel("grado");
    pos3.addListener(setToPositionListener(45.67692f, 13.38537f));

    Label pos4 = setupLabel("NY");
    pos4.addListener(setToPositionListener(40.758778f, -73.98519f));

    Label pos5 = setupLabel("TR");
    pos5.addListener(setToPositionListener(46.875f, 14.472f));

    Label pos6 = setupLabel("home");
    pos6.addListener(homeListener());

    Label goldMiner = setupLabel("gold");
    goldMiner.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        GameCenter.delegateBlendToGoldMiner();

      }
    });

    Label money = setupLabel("$");
    money.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        Factory.user.addToMoney(1000);
      }
    });

    Label ruby = setupLabel("ruby");
    ruby.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        Factory.user.addRuby(10);
      }
    });

    isTap = false;
    final Label tapMode = setupLabel("tap 0");
    tapMode.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Shows the mode as "tap I" when on and "tap 0" when off.
        if (!isTap) {
          isTap = true;
          tapMode.setText("tap I");
        } else {
          isTap = false;
          tapMode.setText("tap 0");
        }
      }
    });

    frameRate = setupLabel("0");
    velocity = setupLabel("0");

    Label login = setupLabel("login");
    login.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Hands the current user and the encryption key to the login screen inside a
        // UserEmailState.
        UserEmailState userEmailState = new UserEmailState();
        userEmailState.setUser(Factory.user.getUser());
        userEmailState.setEncryptionKey(AESencrp.getEncryptionKey());
        Jaltetra.screenListener.gotoLoginScreen(userEmailState);
      }
    });

    Label charge = setupLabel("charge");
    charge.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Adds 0.1 to whatever getPower returns on each click; decharge below subtracts the same
        // step.
        Factory.user.setPower(Factory.user.getPower() + 0.1f);
      }
    });

    Label decharge = setupLabel("decharge");
    decharge.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        Factory.user.setPower(Factory.user.getPower() - 0.1f);
      }
    });

    buttons.setSize(1024, 2048);
    buttons.align(Align.left | Align.top);

    // Four 256-wide cells fill the 1024-wide table exactly; each row() call starts a new line, so
    // exit sits alone in the fifth row.
    float width = 256;
    float height = 200;
    buttons.add(pos1).size(width, height);
    buttons.add(pos2).size(width, height);
    buttons.add(pos3).size(width, height);
    buttons.add(pos4).size(width, height).row();
    buttons.add(pos5).size(width, height);
    buttons.add(pos6).size(width, height);
    buttons.add(gps).size(width, height);
    buttons.add(goldMiner).size(width, height).row();
    buttons.add(money).size(width, height);
    buttons.add(ruby).size(width, height);
    buttons.add(tapMode).size(width, height);
    buttons.add(login).size(width, height).row();
    buttons.add(charge).size(width, height);
    buttons.add(decharge).size(width, height);
    buttons.add(frameRate).size(width, height);
    buttons.add(velocity).size(width, height).row();
    buttons.add(exit).size(width, height);

    toggle = new Actor();
    toggle.setSize(150, 150);
    // Centred on the group, so the 150-unit square spans 437–587 horizontally and 949–1099
    // vertically.
    toggle.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    toggle.addListener(new ActorGestureListener() {
      @Override
      public void tap(InputEvent event, float x, float y, int count, int button) {
        // Only a quadruple tap opens the panel, so ordinary taps in the middle of the screen do
        // not reveal it.
        if (count == 4) {
          buttons.setVisible(true);
          toggle.setVisible(false);
        }
      }
    });

    addActor(buttons);
    addActor(toggle);

    // The grid starts hidden; childrenOnly stops the group itself from taking touches, so only the
    // opener square or the visible labels react.
    buttons.setVisible(false);
    setTouchable(Touchable.childrenOnly);
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    // Updated every frame, unlike the velocity label, which is throttled.
    frameRate.setText(Gdx.graphics.getFramesPerSecond() + "");
    time += delta;
    if (time > updateTime) {
      isNewVelo = true;
      time = 0;
    }

  }

  /**
   * Reverses the four-tap opener: hides the grid and brings back the invisible square.
   */
  private void disableToggleEnableButton() {
    buttons.setVisible(false);
    toggle.setVisible(true);
  }

  private Label setupLabel(String text) {
    Label label = new Label(text, Assets.getSmallLabelStyle());
    label.setAlignment(Align.center);
    return label;
  }

  /**
   * Keeps GameCenter.isGPS and the gps label text in step.
   */
  private void clickGps(boolean setTo) {
    if (!setTo) {
      GameCenter.isGPS = false;
      gps.setText("gps \n off");
    } else {
      GameCenter.isGPS = true;
      gps.setText("gps \n on");

    }
  }

  private ClickListener homeListener() {
    return new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        GameCenter.isGPS = true;
        // Reads the device location from the platform listener and copies it into a new
        // GeoPosition before moving the map there.
        GeoPosition geoPosition = Jaltetra.jaltetraListener.getLocation();
        GameCenter.updatePosition(new GeoPosition(geoPosition.getLatitude(), geoPosition.getLongitude()), true);
        // Leaves the global flag false and the label reading "gps off" once the move is done.
        clickGps(false);
      }
    };
  }

  private ClickListener setToPositionListener(final float lat, final float log) {
    return new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Same sequence as the home listener, but it uses the coordinates captured when the
        // listener was created.
        GameCenter.isGPS = true;
        GameCenter.updatePosition(new GeoPosition(lat, log), true);
        clickGps(false);
      }
    };
  }

  public void updateVelocity(float value) {
    if (isNewVelo) {
      isNewVelo = false;
      // The value is treated as metres per second, scaled by 3.6 and truncated; for example, 5.5
      // becomes 19km/h.
      velocity.setText((int) (value * 3.6) + "km/h");
    }
  }

  public void tap(float x, float y, int count, int button) {
    // Only single taps count, and only while tap mode is on.
    if (count == 1 && isTap) {
      // Converts the screen point into the world map's local space, then adds the map centre and
      // subtracts the map offsets; for example, r = (10, 20) with centre (100, 100) and offsets
      // (5, 5) gives (105, 115).
      Vector2 r = GameCenter.getWorldMap().screenToLocalCoordinates(new Vector2(x, y));
      GameCenter.updatePositionDebug(new WorldPosition(GameCenter.centerX + r.x - GameCenter.mapDx, GameCenter.centerY
          + r.y - GameCenter.mapDy));
    }
  }

}
