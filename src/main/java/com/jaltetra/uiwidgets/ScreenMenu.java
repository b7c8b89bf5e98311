/*
 * Builds and runs the overlay drawn above the map. It holds a backpack that fans out five menu
 * buttons, a compass that slides in from off-screen, battery and hunger status, a day detector, a
 * central detector group, a mining menu with tool, hand, reward particles and bonus label, the
 * treasure map slot and mail with an invitation dialog. Most transitions hide the other children
 * with fadeOutAllExcept and bring them back with fadeInAllExcept, and they report screen key and
 * focus changes to GameCenter. Mining goes from clickedResource to an async Miner, whose success
 * enables the tool and hand. Each tool stroke or hand grab then calls mine, which credits the user
 * and throws particles. The current ResourcesItemGroup is shared state that clickedResource must
 * set before any mining, layout or hand callback reads it.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.Battery;
import com.jaltetra.actors.DetectorGroup;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.Hunger;
import com.jaltetra.actors.Invitation;
import com.jaltetra.actors.ResourcesItemGroup;
import com.jaltetra.actors.SearchSignal;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.actors.TreasureCompass;
import com.jaltetra.backend.jaltetraApi.model.Resource;
import com.jaltetra.backend.jaltetraApi.model.TreasureMapHint;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.BotDetectorButton;
import com.jaltetra.buttons.ItemButton;
import com.jaltetra.buttons.MineToolButton;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.Miner;
import com.jaltetra.keys.ResourcesKey;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.keys.ToolKey;
import com.jaltetra.keys.VillageKey;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class ScreenMenu extends StaticGroup {

    /**
     * size0 is the edge of the main round buttons and size1 the edge of the smaller fan buttons.
     */
    private float size0 = 240;
    private float size1 = 200;
    /**
     * Fan geometry used by fadeInButtons: radius in units, then the arc spread and the extra turn,
     * both in degrees.
     */
    private float length = 520;
    private float alpha = 90;
    private float beta = 45;

    private LinkedList<ItemButton> buttons = new LinkedList<ItemButton>();

    /**
     * True while the fan is collapsed onto the backpack, so a backpack click opens it.
     */
    private boolean isBackpack = true;
    private boolean isCompass = false;
    private boolean isResourcesMenu = false;
    private float pad = 6;

    /**
     * Fixed pool of reward particles, reused by throwParticle rather than created per throw.
     */
    private LinkedList<Particle> particles = new LinkedList<Particle>();
    private int numParticles = 30;
    /**
     * Incremented on every throw and stamped onto the thrown particles as their start number, so a
     * lower number means the particle was thrown longer ago.
     */
    private int particleCounter = 0;

    private ItemButton backpack;


    private ItemButton compass;
    /**
     * Hidden compass position, computed once in the constructor.
     */
    private float initX;
    private float initY;

    private Battery battery;
    private Hunger hunger;

    private BotDetectorButton dayDetector;
    private SearchSignal searchSignal;

    private DetectorGroup detectorGroup;
    private StaticGroup resourcesMenu;
    private Label minerName;
    private MineToolButton toolButton;
    private AnimatedButton hand;
    /**
     * Launch point for particles, in resourcesMenu coordinates.
     */
    private Vector2 initPos;
    private Label bonusLabel;
    private ItemButton treasureMap;
    private TreasureCompass treasureCompass;
    private ResourcesItemGroup resourcesItemGroup;
    private ItemButton mail;
    private Invitation invitation;

    /**
     * Children are positioned from the group's own size, so setSize must run first. Creation order
     * also sets draw order, because later children draw over earlier ones.
     */
    public ScreenMenu() {
        super();
        // Width is 1024 plus PAD_X on each side, minus pad on each side. With pad 6 the height is
        // 2048 - 12 = 2036. Align.bottom puts x 512 at the horizontal center and the bottom edge
        // pad above zero.
        setSize(1024 + 2 * GameCenter.PAD_X - 2 * pad, 2048 - 2 * pad);
        setPosition(512, pad, Align.bottom);


        // A backpack click toggles the fan, with isBackpack deciding the direction.
        backpack = new ItemButton(Assets.getDrawable("png/buttons/backpack")) {
            @Override
            public void clickedButton() {
                if (isBackpack) fadeInButtons();
                else fadeOutButtons();
                GameCenter.delegatePlaySound("buttons/backpack");
            }
        };
        backpack.setScaleFactor(0.8f);
        backpack.setDisplacement(0, 3);
        backpack.setSize(size0, size0);
        backpack.setSoundKey("buttons/button");

        compass = new ItemButton(Assets.getDrawable("png/buttons/compass")) {
            @Override
            public void clickedButton() {
                fadeOutCompass();
                GameCenter.delegateClickedCompass();
            }
        };
        compass.setSoundKey("buttons/button");
        compass.setScaleFactor(1f);
        compass.setSize(size0, size0);
        // The compass parks fully left of the origin by one button width plus PAD_X and one height
        // below it, e.g. (-240 - PAD_X, -240). fadeInCompass slides it to (0, 0), and
        // fadeOutCompass slides it back here.
        initX = -compass.getWidth() - GameCenter.PAD_X;
        initY = -compass.getHeight();
        compass.setPosition(initX, initY);
        compass.setDisplacement(-4, -4);
        addActor(compass);

        ItemButton village = new ItemButton(Assets.getDrawable("png/buttons/pack")) {
            @Override
            public void clickedButton() {
                GameCenter.delegateClickedVillage();
                fadeOutButtons();
            }
        };
        village.setScaleFactor(0.8f);
        village.setDisplacement(0, 6);
        village.setSoundKey("buttons/button");

        // The newspaper button and the vitrine button set GameCenter.vitrineFromNews to opposite
        // values before their delegate calls.
        ItemButton scores = new ItemButton(Assets.getDrawable("png/newspaper/news")) {
            @Override
            public void clickedButton() {
                GameCenter.vitrineFromNews = true;
                GameCenter.delegateFadeInNewspaper();
                fadeOutButtons();
            }
        };
        scores.setScaleFactor(0.9f);
        scores.setSoundKey("buttons/button");

        ItemButton vitrine = new ItemButton(Assets.getDrawable("png/vitrine/button")) {
            @Override
            public void clickedButton() {
                GameCenter.vitrineFromNews = false;
                GameCenter.delegateOpenMyVitrine();
                fadeOutButtons();
            }
        };
        vitrine.setSoundKey("buttons/button");

        ItemButton settings = new ItemButton(Assets.getDrawable("png/buttons/settings")) {
            @Override
            public void clickedButton() {
                GameCenter.delegateClickedSettings();
                fadeOutButtons();
            }
        };
        settings.setScaleFactor(0.75f);
        settings.setSoundKey("buttons/button");

        ItemButton feedBack = new ItemButton(Assets.getDrawable("png/buttons/feedback")) {
            @Override
            public void clickedButton() {
                // Sends the first two entries of the server's feedback text list.
                Jaltetra.jaltetraListener.sendFeedBack(GameCenter.server.getText().getFeedback().get(0), GameCenter.server.getText().getFeedback().get(1));
            }
        };
        feedBack.setScaleFactor(1f);
        feedBack.setSoundKey("buttons/button");


        // List order is the order fadeInButtons lays them along the arc, with village first.
        buttons.add(village);
        buttons.add(scores);
        buttons.add(vitrine);
        buttons.add(settings);
        buttons.add(feedBack);

        // The backpack's bottom-right corner meets the group's corner, and the fan's center is
        // taken from the backpack's center.
        backpack.setPosition(getWidth(), 0, Align.bottomRight);


        Image statusBg = new Image(Assets.getDrawable("png/status/bg"));
        statusBg.setPosition(getWidth()/2, getHeight() - size0/2, Align.center);
        // Raising the height after positioning keeps y, so the extra 3 units grow at the top edge.
        // Battery and hunger are then centered on the bar's vertical middle.
        statusBg.setHeight(statusBg.getHeight() + 3);
        battery = new Battery();
        battery.setPosition(getWidth()/2 + 105, statusBg.getY() + statusBg.getHeight()/2, Align.center);
        hunger =  new Hunger();
        hunger.setPosition(getWidth()/2 - 120, statusBg.getY() + statusBg.getHeight()/2 - 5, Align.center);

        addActor(statusBg);
        addActor(battery);
        addActor(hunger);


        // This detector's updatePower override reads searchSignal, which only exists from the next
        // lines on.
        dayDetector = getBotDetector(0);
        dayDetector.setSize(size0, size0);
        dayDetector.setPosition(0, getHeight(), Align.topLeft);
        addActor(dayDetector);

        searchSignal = new SearchSignal();
        searchSignal.setPosition(dayDetector.getX() + dayDetector.getWidth() / 2, dayDetector.getY() + dayDetector.getHeight() / 2 - 6, Align.center);
        searchSignal.setVisible(false);
        addActor(searchSignal);

        detectorGroup = new DetectorGroup();
        detectorGroup.setPosition(getWidth()/2, getHeight()/2, Align.center);
        addActor(detectorGroup);
        // First updatePower call, made only once searchSignal exists.
        updateDetector();

        // The fan buttons are added, sized and stacked on the backpack's center before the
        // backpack itself is added, so the collapsed buttons sit hidden under it.
        addButtons();
        initSize();
        initPosition();
        addActor(backpack);

        resourcesMenu = new StaticGroup();
        // A 2048 square that layoutResourceMenu centers on the tapped item, so children placed by
        // menu coordinates follow the item.
        resourcesMenu.setSize(2048, 2048);
        resourcesMenu.addListener(new ActorGestureListener());
        resourcesMenu.setVisible(false);
        minerName = new Label("", Assets.getSmallLabelStyle());
        minerName.setSize(600, 150);
        minerName.setAlignment(Align.center);
        resourcesMenu.addActor(minerName);

        // Starts in its loading look. removeResourceServer enables loading and startMiningProcess
        // clears it once the server has answered.
        toolButton = new MineToolButton(0, true) {
            @Override
            public void clickedButton() {
                mineWithTool();
            }
        };
        toolButton.initLoading();
        toolButton.setSize(size0, size0);
        resourcesMenu.addActor(toolButton);
        hand = new ItemButton(Assets.getDrawable("png/buttons/hand")) {
            @Override
            public void clickedButton() {
                // Hand grab reward is the resource's free count, doubled while satiety is
                // positive, e.g. 3 free gives 6. The whole item is then closed, whatever strokes
                // remain.
                int num = resourcesItemGroup.getResource().getNumFreeRes();
                if (Factory.user.getUser().getSatiety() > 0) num *= 2;
                mine(num);

                fadeOutResourcesItemGroup();
                GameCenter.delegatePlaySound(ToolKey.getSoundKey(toolButton.getItemKey()));
            }
        };
        hand.setSize(size0, size0);
        hand.setVisible(false);
        resourcesMenu.addActor(hand);
        // Top-center until layoutResourceMenu moves it to the menu's center.
        initPos = new Vector2(resourcesMenu.getWidth() / 2, resourcesMenu.getHeight());

        // All pooled particles start hidden inside resourcesMenu and are only shown by
        // throwParticle.
        for (int i = 0; i < numParticles; i++) {
            Particle particle = new Particle(1);
            particle.setOrigin(particle.getWidth() / 2, particle.getHeight() / 2);
            particles.add(particle);
            particle.setVisible(false);
            resourcesMenu.addActor(particle);
        }

        bonusLabel = new Label("", Assets.getBigLabelStyle());
        bonusLabel.setColor(new Color(0.2f, 1f, 0.2f, 1));
        bonusLabel.setSize(resourcesMenu.getWidth(), 200);
        bonusLabel.setAlignment(Align.center, Align.center);
        // Not touchable, so the rising label never blocks taps on the tool or hand below it.
        bonusLabel.setTouchable(Touchable.disabled);
        resourcesMenu.addActor(bonusLabel);

        addActor(resourcesMenu);

        treasureMap = new ItemButton(Assets.getDrawable("png/village/mapshop/map")) {
            @Override
            public void clickedButton() {
                GameCenter.delegateGoToVillageElement(VillageKey.MAP_SHOP, -1, true);
            }
        };
        treasureMap.setSoundKey("buttons/button");
        treasureMap.setSize(size0, size0);
        // Map button and treasure compass share the top-right slot. setTreasureTarget and
        // cancelMission swap which one is visible.
        treasureMap.setPosition(getWidth(), getHeight(), Align.topRight);
        addActor(treasureMap);
        treasureCompass = new TreasureCompass();
        treasureCompass.setSize(size0, size0);
        treasureMap.setScaleFactor(1f);
        treasureCompass.setPosition(getWidth(), getHeight(), Align.topRight);
        addActor(treasureCompass);


        mail = new ItemButton(Assets.getDrawable("png/buttons/mail")) {
            @Override
            public void clickedButton() {
                // Collapses an open fan and closes the mining menu, fading the item too, before
                // showing the invitation.
                if (!isBackpack) fadeOutButtons();
                fadeOutResourcesMenu(true);
                GameCenter.delegateClickedMail();
                invitation.fadeIn();
            }
        };
        mail.setVisible(false);
        mail.setSize(size0, size0);
        // Sits one button height plus 70 units below the top-right slot.
        mail.setPosition(getWidth(), getHeight() - size0 - 70, Align.topRight);
        mail.setSoundKey("buttons/button");
        addActor(mail);

        // Accepting or cancelling the invitation both hide the mail button.
        invitation = new Invitation() {
            @Override
            public void acceptedInvitation() {
                super.acceptedInvitation();
                fadeOutMail();
            }

            @Override
            public void cancelInvitation() {
                super.cancelInvitation();
                fadeOutMail();
            }
        };
        invitation.setPosition(getWidth()/2, getHeight()/2, Align.center);
        addActor(invitation);

        // The whole menu starts transparent, and childrenOnly means the group itself catches no
        // touches, only its children do.
        setColor(1, 1, 1, 0);
        setTouchable(Touchable.childrenOnly);
    }

    /**
     * Builds a detector whose power updates also drive searchSignal.
     */
    private BotDetectorButton getBotDetector(int key) {
        return new BotDetectorButton(key, true) {
            @Override
            public void updatePower() {
                super.updatePower();
                // The signal is shown only while power is nonzero, and visibility is set only when
                // it actually changes.
                if (getPower() == 0) searchSignal.setVisible(false);
                else if (!searchSignal.isVisible()) searchSignal.setVisible(true);
            }
        };
    }

    /**
     * Reports the mining start to the server on the Async executor. The tool shows loading until a
     * callback arrives.
     */
    public void removeResourceServer(final ResourcesItemGroup resourcesItemGroup) {
        toolButton.enableLoading();


        Miner miner = new Miner(resourcesItemGroup.getResource()) {
            @Override
            public void succeededMining(Resource resource) {
                // The resource passed here is ignored, and the shared group's own resource is
                // checked for remaining strokes.
                startMiningProcess(resourcesItemGroup);
            }

            @Override
            public void failedMining() {
                super.failedMining();
                fadeOutResourcesMenu(false);
                // Undoes clickedResource: the tile may reload again and the other items show.
                resourcesItemGroup.setMining(false);
                GameCenter.delegateFadeOutResourcesMenu();
            }
        };
        Async.system.submit(miner);
    }

    /**
     * Spends one tool use on the current resource. An empty tool sends the player to the workbench
     * for that tool key, with no stroke spent and no reward.
     */
    private void mineWithTool() {
        Resource resource = resourcesItemGroup.getResource();

        toolButton.updatePower();
        if (toolButton.getPower() == 0) {
            GameCenter.delegateGoToVillageElement(VillageKey.WORKBENCH, toolButton.getItemKey(), true);
        }
        else {
            int strokePower = 0;
            // tool key 3 clears all remaining strokes at once
            if (resource.getToolKey() == ToolKey.KEYS) {
                strokePower = resource.getNumStrokes();
                resource.setNumStrokes(0);
            }

            else {
                // Normal tools reward their stroke power and use up one stroke, never going below
                // zero. For example, 3 strokes and power 2 give +2 and leave 2 strokes.
                strokePower = toolButton.getStrokePower();
                resource.setNumStrokes(Math.max(resource.getNumStrokes() - 1, 0));
            }
            // The tool is damaged on every successful stroke, including the all-strokes case.
            toolButton.damageTool();
            mine(strokePower);
            // Once the last stroke is used the item closes, with a splash sound only for the
            // fishing rod.
            if (resource.getNumStrokes() == 0) {
                fadeOutResourcesItemGroup();
                if (toolButton.getItemKey() == ToolKey.FISHING_ROD) {
                    GameCenter.delegatePlaySound("map/splash");
                }
            }
        }
    }

    public void updateCutlery() {
        hunger.updateCutlery();
    }

    /**
     * The resource's stroke count here decides whether there is anything left to mine. Zero closes
     * the item straight away.
     */
    private void startMiningProcess(ResourcesItemGroup resourcesItemGroup) {

        if (resourcesItemGroup.getResource().getNumStrokes() != 0) {
            GameCenter.delegateEnableMining();
            toolButton.disableLoading();
            fadeInHand();
        } else {
            fadeOutResourcesItemGroup();
        }
    }

    /**
     * Hides the tool and hand, fades the item, then closes the menu after 1 s so the item fade is
     * seen first. fadeOutResourcesMenu does nothing if the menu was already closed by then.
     */
    private void fadeOutResourcesItemGroup() {
        fadeOutHandAndTool();
        resourcesItemGroup.fadeOut();
        addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                fadeOutResourcesMenu(false);
                GameCenter.delegateFadeOutResourcesMenu();
            }
        })));
    }

    /**
     * The tool button only fades and stays visible at alpha 0, so fadeInToolButton can restore it
     * by alpha alone. The hand is also made invisible after its fade.
     */
    public void fadeOutHandAndTool() {
        toolButton.setTouchable(Touchable.disabled);
        toolButton.addAction(Actions.fadeOut(0.2f));
        hand.setTouchable(Touchable.disabled);
        hand.addAction(Actions.sequence(Actions.fadeOut(0.2f), Actions.visible(false)));
    }

    public void fadeInToolButton() {
        toolButton.setTouchable(Touchable.enabled);
        toolButton.setColor(1, 1, 1, 1);
    }

    public void fadeInHand() {
        hand.getColor().a = 1;
        hand.setTouchable(Touchable.enabled);
        hand.setVisible(true);

    }


    /**
     * Credits num units of the current resource, adds hunger on every call, then shows particles
     * and the floating "+ num" label.
     */
    private void mine(int num) {
        // Every particle carries the same key, set by changeAllParticles, so the first one names
        // the resource. For the battery, num 3 adds 0.3 power, and from 0.8 the result is capped
        // at 1.
        int key = particles.get(0).getKey();
        // negative keys: -3 power, -2 money, -1 ruby; others are goods
        if (key == ResourcesKey.BATTERY) Factory.user.setPower(Math.min(Factory.user.getPower() +  num * 0.1f, 1f));
        else if (key == ResourcesKey.MONEY) Factory.user.addToMoney(num);
        else if (key == ResourcesKey.RUBY) Factory.user.addRuby(num);
        else Factory.user.addGood(key, num);

        hunger.addHunger();



        throwParticle(num);
        // Label timing: fades in over 0.1 s, rises 200 units over 0.6 s, and fades out from 0.5 s
        // to 0.6 s so it vanishes as the rise ends.
        float time = 0.6f;
        bonusLabel.setText("+ " + num);
        bonusLabel.setPosition(resourcesMenu.getWidth() / 2, resourcesMenu.getHeight() / 2 + resourcesItemGroup.getImageHeight(), Align.bottom);
        bonusLabel.getColor().a = 0;
        bonusLabel.addAction(Actions.parallel(Actions.fadeIn(0.1f), Actions.moveBy(0, 200, time),
                Actions.sequence(Actions.delay(time - 0.1f), Actions.fadeOut(0.1f))));
    }

    /**
     * Picks min(num, 30) particles, each time taking the one with the lowest start number. That is
     * the one thrown longest ago, and ties go to the earlier one in the list. With num 0 nothing
     * is thrown, but the counter still advances.
     */
    public void throwParticle(int num) {
        LinkedList<Particle> selected = new LinkedList<Particle>();
        LinkedList<Particle> available = new LinkedList<Particle>();

        available.addAll(particles);
        for (int i = 0; i < Math.min(num, particles.size()); i++) {
            int number = available.get(0).getStartNum();
            Particle select = available.get(0);
            for (int j = 1; j < available.size(); j++) {
                if (available.get(j).getStartNum() < number) {
                    number = available.get(j).getStartNum();
                    select = available.get(j);
                }
            }

            available.remove(select);
            selected.add(select);
        }

        float v = 1000;
        particleCounter++;
        for (Particle particle : selected) {
            // r has a random length of 100 to 300 and is turned 45 to 315 degrees counterclockwise
            // from straight up, so it never points within 45 degrees of up. For example, length
            // 200 turned 90 degrees gives (-200, 0), which means 200 units of left drift and a
            // landing at launch height.
            Vector2 r = new Vector2(0, (float) Math.random() * 200 + 100);
            r.rotate(45 + (float) (270 * Math.random()));

            float dx = r.x;
            // The apex is 500 to 800 units high at speed 1000, so dt runs from 0.5 to 0.8 s. The
            // particle rises dy in the first half and falls dy - dyLanding in the second, ending
            // dyLanding away from its start.
            float dy = 500 + (float) Math.random() * 300;
            float dyLanding = r.y * 0.5f;
            float dt = dy / v;

            float drot = (float) Math.random() * 360;

            float initScale = 0.8f;
            particle.setStartNum(particleCounter);
            particle.setPosition(initPos.x, initPos.y, Align.center);
            particle.setColor(1, 1, 1, 0);
            particle.setScale(initScale);
            // Clearing actions restarts a particle that is taken again while still in flight.
            particle.clearActions();
            particle.toFront();
            particle.setVisible(true);

            // After the flight the particle waits 0.3 s and fades for 0.3 s. It then stays visible
            // at alpha 0 until setAllParticleInvisible.
            particle.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.1f), Actions.sequence(Actions.moveBy(0, dy, dt / 2, Interpolation.pow2Out), Actions.moveBy(0, -dy + dyLanding, dt / 2, Interpolation.pow2In)),
                    Actions.moveBy(dx,0, dt, Interpolation.pow2Out), Actions.rotateBy(drot, dt), Actions.sequence(Actions.scaleTo(1, 1, dt / 2, Interpolation.pow2Out), Actions.scaleTo(initScale, initScale, dt / 2,  Interpolation.pow2In))), Actions.sequence(Actions.delay(0.3f), Actions.fadeOut(0.3f))));

        }
    }

    public void updateDetector() {
        detectorGroup.updateDetectors();
        dayDetector.updatePower();
    }

    private void addButtons() {
        for (ItemButton itemButton : buttons) {
            addActor(itemButton);
        }
    }

    private void initSize() {
        for (ItemButton itemButton : buttons) {
            itemButton.setSize(size1, size1);
        }
    }

    private void initPosition() {
        for (ItemButton itemButton : buttons) {
            itemButton.setPosition(backpack.getX() + backpack.getWidth() / 2, backpack.getY() + backpack.getHeight() / 2, Align.center);
        }
    }

    /**
     * vec starts at (0, 520) and is turned 45 + 45 = 90 degrees counterclockwise to (-520, 0),
     * left of the backpack center. dr is 90 / 4 = 22.5, and each button steps 22.5 degrees
     * clockwise. The five buttons therefore span a quarter circle from left (village) to straight
     * up (feedback).
     */
    private void fadeInButtons() {
        isBackpack = false;
        Vector2 vec = new Vector2(0, length);
        vec.rotate(beta);
        vec.rotate(alpha / 2);
        float dr = alpha / (buttons.size() - 1);
        for (ItemButton itemButton : buttons) {
            // Clearing actions lets a reopen during a collapse redirect the button instead of
            // finishing the collapse first.
            itemButton.clearActions();
            Vector2 pos = new Vector2(backpack.getX() + backpack.getWidth() / 2, backpack.getY() + backpack.getHeight() / 2).add(vec);

            itemButton.setVisible(true);
            itemButton.addAction(Actions.moveToAligned(pos.x, pos.y, Align.center, 0.5f, Interpolation.swingOut));
            vec.rotate(-dr);
        }
    }

    /**
     * Slides every fan button back to the backpack's center and then hides it. Calling this while
     * already collapsed just replays the move.
     */
    public void fadeOutButtons() {
        isBackpack = true;
        for (ItemButton itemButton : buttons) {
            itemButton.clearActions();
            itemButton.addAction(Actions.sequence(Actions.moveToAligned(backpack.getX() + backpack.getWidth() / 2, backpack.getY() + backpack.getHeight() / 2, Align.center, 0.5f, Interpolation.swingIn), Actions.visible(false)));
        }
    }

    /**
     * Does nothing unless the menu is open, so repeated or delayed calls are harmless. Passing
     * true also fades out the current item.
     */
    public void fadeOutResourcesMenu(boolean isFadeOutRes) {
        if (isResourcesMenu) {
            GameCenter.delegateFocusAll();
            GameCenter.delegateSetScreenKey(ScreenKey.MAP);
            isResourcesMenu = false;
            fadeInAllExcept(resourcesMenu);
            resourcesMenu.setTouchable(Touchable.disabled);
            resourcesMenu.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.visible(false)));
            setAllParticleInvisible();
            if (isFadeOutRes) resourcesItemGroup.fadeOut();
        }
    }

    /**
     * With isMined true this is an info view: only the name shows, nothing is touchable and the
     * screen key is unchanged. Otherwise it enters tool mode with the TOOL screen key. It always
     * lays out against resourcesItemGroup, which must already be set.
     */
    public void fadeInResourcesMenu(boolean isMined) {
        isResourcesMenu = true;

        resourcesMenu.clearActions();
        resourcesMenu.setVisible(true);

        toolButton.setVisible(!isMined);
        minerName.setVisible(isMined);
        if (isMined) {
            minerName.setText(resourcesItemGroup.getResource().getName());
            resourcesMenu.setTouchable(Touchable.disabled);
        }
        else  {
            Debugger.log("uzewzuwedsfwe");
            GameCenter.delegateFocusAllExceptGesture();
            Debugger.log("iuzwieuhweefew");
            GameCenter.delegateSetScreenKey(ScreenKey.TOOL);
            resourcesMenu.setTouchable(Touchable.enabled);
        }


        resourcesMenu.addAction(Actions.fadeIn(0.5f));
        layoutResourceMenu();

    }

    /**
     * Guarded by isCompass. Alpha is reset because fadeOutAllExcept may have faded the compass
     * earlier.
     */
    public void fadeInCompass() {
        if (!isCompass) {

            compass.setTouchable(Touchable.enabled);
            isCompass = true;
            compass.clearActions();
            compass.getColor().a = 1;
            compass.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut));
        }
    }

    public void fadeOutCompass() {
        if (isCompass) {
            compass.setTouchable(Touchable.disabled);
            isCompass = false;
            compass.clearActions();
            compass.addAction(Actions.moveTo(initX, initY, 0.5f, Interpolation.swingIn));
        }
    }

    /**
     * Returns the overlay to its plain map state by collapsing the fan, showing the compass and
     * closing the mining menu and detector.
     */
    public void move() {
        if (!isBackpack) fadeOutButtons();
        fadeInCompass();
        fadeOutResourcesMenu(false);
        fadeOutDetector();
    }

    /**
     * fadeOutAllExcept runs after fadeInCompass, so the compass slides in but is faded and
     * untouchable until fadeInAllExcept brings it back.
     */
    public void fadeInDetector(Vector2 pos) {
        if (!detectorGroup.isDetector()) {
            GameCenter.delegateSetScreenKey(ScreenKey.DETECTOR);
            fadeIn();
            fadeInCompass();
            fadeOutButtons();
            fadeOutAllExcept(detectorGroup);
            detectorGroup.fadeIn(pos);
        }
    }

    /**
     * Does nothing unless the detector is open. The detector-closed notice goes out after the fade
     * starts.
     */
    public void fadeOutDetector() {
        if (detectorGroup.isDetector()) {
            GameCenter.delegateSetScreenKey(ScreenKey.MAP);
            fadeInAllExcept(detectorGroup);
            detectorGroup.fadeOut();
            GameCenter.delegateDetectorWasClosed();
        }
    }

    public void buildTool(int key) {
        toolButton.updatePower();
    }

    /**
     * State 0 starts mining. The group is stored first because the fade-in layout, the tool change
     * and the server call all read it. Any other state only opens the info view.
     */
    public void clickedResource(final ResourcesItemGroup resourcesItemGroup) {
        if (resourcesItemGroup.getState() == 0) {
            this.resourcesItemGroup = resourcesItemGroup;
            fadeInToolButton();
            fadeOutButtons();
            fadeInResourcesMenu(false);
            fadeOutAllExcept(resourcesMenu);
            resourcesItemGroup.setMining(true);
            toolButton.changeTool(resourcesItemGroup.getResource().getToolKey());
            changeAllParticles(resourcesItemGroup.getResource().getItemKey());
            toolButton.updatePower();
            bonusLabel.getColor().a = 0;
            removeResourceServer(resourcesItemGroup);
        }
        else {
            this.resourcesItemGroup = resourcesItemGroup;
            fadeInResourcesMenu(true);
        }
    }

    /**
     * The menu's center lands on the item's bottom-center. The hand sits 300 above the menu's
     * bottom, which is 1024 - 300 = 724 below the item's base, and the tool sits 40 above the
     * hand.
     */
    public void layoutResourceMenu() {
        resourcesMenu.setPosition(resourcesItemGroup.getX() + resourcesItemGroup.getWidth() / 2, resourcesItemGroup.getY(), Align.center);
        hand.setPosition(resourcesMenu.getWidth() / 2, 300, Align.bottom);
        toolButton.setPosition(resourcesMenu.getWidth() / 2, hand.getY() + hand.getHeight() + 40, Align.bottom);
        minerName.setPosition(resourcesMenu.getWidth() / 2, resourcesMenu.getHeight() / 2 + resourcesItemGroup.getImageHeight(), Align.bottom);

        initPos.set(resourcesMenu.getWidth() / 2, resourcesMenu.getHeight() / 2);
    }

    public void clickedAvatar() {
        fadeOutCompass();
    }

    public float getPad() {
        return pad;
    }

    public void fadeOut() {
        clearActions();
        setTouchable(Touchable.disabled);
        addAction(Actions.fadeOut(0.3f));
    }

    public void fadeIn() {
        clearActions();
        setTouchable(Touchable.childrenOnly);
        addAction(Actions.fadeIn(0.3f));
    }

    public void setBotDetectorActive() {
        dayDetector.setActive(true);
    }

    public StaticGroup getResourcesMenu() {
        return resourcesMenu;
    }

    /**
     * Moves every pooled particle into the given group. A scene2d actor has one parent, so they
     * leave resourcesMenu.
     */
    public void addParticleToGroup(Group group) {
        for (Particle particle : particles) {
            group.addActor(particle);
        }
    }

    /**
     * Shifts the mining menu opposite to the given delta.
     */
    public void resetCenter(float dx, float dy) {
        resourcesMenu.moveBy(-dx, -dy);
    }

    private void changeAllParticles(int key) {
        for (Particle particle : particles) particle.changeResource(key);
    }

    private void setAllParticleInvisible() {
        for (Particle particle : particles) particle.setVisible(false);
    }

    public TreasureCompass getTreasureCompass() {
        return treasureCompass;
    }

    /**
     * A new map is ignored while an invitation is still pending, so only the first one is kept.
     */
    public void mailSharedTreasureMap(TreasureMapHint treasureMapHint) {
        Debugger.log("received map is invitation = " + invitation.isHasInvitation() + ", is mission " + GameCenter.isMission + ", treasure id = " + treasureMapHint.getMapId());
        if (!invitation.isHasInvitation()) {
            fadeInMail();
            invitation.gotInvitation(treasureMapHint);
        }
    }




    public void fadeOutInvitation() {
        invitation.fadeOut();
    }

    public boolean isInvitation() {
        return invitation.isInvitation();
    }

    public void fadeOutMail() {
        mail.setTouchable(Touchable.disabled);
        mail.addAction(Actions.sequence(Actions.fadeOut(0.3f), Actions.visible(false)));
    }

    /**
     * Starts at alpha 0 and fades in only when neither the detector nor the mining menu is open.
     * Otherwise it stays transparent but touchable until fadeInAllExcept restores its alpha.
     */
    public void fadeInMail() {
        mail.setVisible(true);
        mail.setTouchable(Touchable.enabled);
        mail.getColor().a = 0;
        if (!isDetector() && !isResourcesMenu) mail.addAction(Actions.fadeIn(0.3f));
    }

    /**
     * Changes only alpha and touchability, never visibility, and adds the fade without clearing
     * other running actions.
     */
    public void fadeOutAllExcept(Actor actor) {
        for (Actor actor1 : getChildren()) {
            if (actor1 != actor) {
                actor1.setTouchable(Touchable.disabled);
                actor1.addAction(Actions.fadeOut(0.3f));
            }
        }
    }

    public void fadeInAllExceptedDetector() {
        fadeInAllExcept(detectorGroup);
    }

    /**
     * Also enables children hidden with setVisible(false). These stay hidden, since only their
     * alpha is restored.
     */
    public void fadeInAllExcept(Actor actor) {
        for (Actor actor1 : getChildren()) {
            if (actor1 != actor) {
                actor1.setTouchable(Touchable.enabled);
                actor1.addAction(Actions.fadeIn(0.3f));
            }
        }
    }


    /**
     * Shows the map button again and resets the treasure compass and the invitation.
     */
    public void cancelMission() {
        treasureMap.setVisible(true);
        treasureCompass.cancelMission();
        invitation.cancelMission();
    }

    public void setTreasureTarget(TreasureMapHint treasureMapHint) {
        treasureCompass.fadeIn(treasureMapHint);
        treasureMap.setVisible(false);
    }

    public void avatarPositionChangedLarge() {
        treasureCompass.avatarPositionChangedSmall();
    }

    public Battery getBattery() {
        return battery;
    }

    public boolean isDetector() {
        return detectorGroup.isDetector();
    }

    public boolean isResourcesMenu() {
        return isResourcesMenu;
    }

    /**
     * Sets the flag only, with no fade or screen key change.
     */
    public void setResourcesMenu(boolean resourcesMenu) {
        isResourcesMenu = resourcesMenu;
    }

    public ItemButton getTreasureMap() {
        return treasureMap;
    }

    public ResourcesItemGroup getResourcesItemGroup() {
        return resourcesItemGroup;
    }

    public boolean isFoundItem() {
        return treasureCompass.isFound();
    }

    public void updateMetricSystem() {
        treasureCompass.updateMetricSystem();
    }

    public void updateCompass() {
        treasureCompass.updateCompass();
    }
}
