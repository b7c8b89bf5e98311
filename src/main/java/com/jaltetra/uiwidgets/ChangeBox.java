/*
 * Provides a text box with an editable field that submits its content when Enter is typed or the
 * enter button is pressed. While a request is pending it shows a loading image and disables the
 * field, and afterwards it reports the result with a colored message and a shake or bounce.
 * Subclasses override enterText, call super.enterText first to start loading, and end each path
 * with addError, addSuccess or disableLoading so the field is enabled again. Both addError and
 * addSuccess reset the field to oldText, and 1.5 seconds later the endOf…Animation hooks replace
 * the message with the original prompt.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.buttons.LoadingImage;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

/**
 * A box where an user can change some data
 */
public class ChangeBox extends TextBox{
    protected TextField textField;
    /**
     * Label and field text color chosen by key; the label goes back to this color after every
     * message.
     */
    protected Color initColor;
    /**
     * Last accepted value: addError and addSuccess reset the field to it, and subclasses update it
     * after a successful change.
     */
    protected String oldText;
    private AnimatedButton button0, button1, button2;
    /**
     * When false the three buttons are never created and stay null, so the setButtonLayout methods
     * must only be called when this is true.
     */
    protected boolean isButton;
    private LoadingImage loadingImage;
    /**
     * Prompt text captured right after construction and shown again when an error or success
     * message expires.
     */
    private String line0Text;

    public ChangeBox(String infoText, String oldText, int key, boolean isButton){
        super(infoText, key);
        setTopLineAlign();

        this.isButton = isButton;

        line0Text = label.getText().toString();

        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        Image textBg;

        // Key 0 selects the tutorial background, font and server-provided black, and any other key
        // selects the settings look with white text. The key is also appended to the cursor
        // drawable name, e.g. key 1 loads png/settings/cursor1.
        if(key == 0){
            textBg = new Image(Assets.getDrawable("png/tutorial/text"));
            textFieldStyle.font = Assets.getFont("tutorial.ttf");
            initColor = GameCenter.listToColor(GameCenter.server.getBlack());
        }else{
            textBg = new Image(Assets.getDrawable("png/settings/text"));
            textFieldStyle.font = Assets.getFont("big.ttf");
            initColor = new Color(1, 1, 1, 1);
        }
        label.setColor(initColor);

        textFieldStyle.background = textBg.getDrawable();
        textFieldStyle.cursor = Assets.getDrawable("png/settings/cursor" + key);

        this.oldText = oldText;

        textField = new TextField(oldText, textFieldStyle);
        textField.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                super.clicked(event, x, y);
                clickText();
            }
        });
        textFieldStyle.fontColor = initColor;
        // Puts the cursor after the old text; oldText must not be null because its length is read
        // here.
        textField.setCursorPosition(oldText.length());
        textField.setSize(textBg.getWidth(), textBg.getHeight() );

        textField.setAlignment(Align.center);
        // Centers the field horizontally with its top edge at the box's vertical middle.
        textField.setPosition(getWidth()/2,
                getHeight()/2, Align.top);

        textField.setOnlyFontChars(true);
        textField.setFocusTraversal(false);
        // Typing Enter or carriage return submits, the same as pressing the enter button.
        textField.setTextFieldListener(new TextField.TextFieldListener(){
            @Override
            public void keyTyped(TextField textField, char c){
                Debugger.log("change box key " + c);
                if(c == '\r' || c == '\n'){
                    enterText();
                }
            }
        });
        addActor(textField);

        loadingImage = new LoadingImage();
        loadingImage.setScale(0.4f);
        // Placed after the field so it reads the field's final bounds: 70 units left of the
        // field's right edge and vertically centered on it.
        loadingImage.setPosition(textField.getX() + textField.getWidth() - 70,
                textField.getY() + textField.getHeight()/2, Align.center);
        addActor(loadingImage);


        if(isButton){
            button0 = new AnimatedButton(Assets.getButtonStyle("png/buttons/back")){
                @Override
                public void clickedButton(){
                    clickedButton0();
                }
            };
            button0.setSoundKey("buttons/button");
            addActor(button0);

            button1 = new AnimatedButton(Assets.getButtonStyle("png/buttons/enter")){
                @Override
                public void clickedButton(){
                    // The enter button calls enterText directly, so overriding clickedButton1 does
                    // not change what this button does.
                    enterText();
                }
            };
            button1.setSoundKey("buttons/button");
            addActor(button1);

            button2 = new AnimatedButton(Assets.getButtonStyle("png/buttons/skip")){
                @Override
                public void clickedButton(){
                    clickedButton2();
                }
            };
            button2.setSoundKey("buttons/button");
            addActor(button2);

        }

    }

    public void clickedButton0(){

    }

    public void clickedButton1(){
        enterText();
    }

    public void clickedButton2(){

    }

    public void clickText(){

    }

    /**
     * Skip on the left and enter on the right with back hidden; each button's top edge sits 5
     * units below the box's bottom.
     */
    public void setButtonLayout0(){
        float pad = 5;

        button2.setPosition(0, -pad, Align.topLeft);
        button1.setPosition(getWidth(), -pad, Align.topRight);

        button0.setVisible(false);
        button1.setVisible(true);
        button2.setVisible(true);
    }

    /**
     * Same positions as setButtonLayout0, but with back in place of skip.
     */
    public void setButtonLayout1(){
        float pad = 5;

        button0.setPosition(0, -pad, Align.topLeft);
        button1.setPosition(getWidth(), -pad, Align.topRight);

        button0.setVisible(true);
        button1.setVisible(true);
        button2.setVisible(false);
    }

    /**
     * Needs the box to be on a stage, since getStage would otherwise return null here.
     */
    public void setOnScreenKeyboardVisible(){
        Debugger.log("weioewroi set on screen keyboard");
        getStage().setKeyboardFocus(textField);
        textField.getOnscreenKeyboard().show(true);
    }

    /**
     * Shakes the box sideways: +25, then four rounds of −50 and +50, then −25. The moves net zero
     * so the box ends where it started, and ten moves of 0.12 s take 1.2 s.
     */
    public void addErrorAnimation(){
        float dt = 0.12f;
        float dx = 50;
        Interpolation inter = Interpolation.fade;

        addAction(Actions.sequence(
                Actions.moveBy(dx/2,0,dt, inter),
                Actions.repeat(4, Actions.sequence(
                        Actions.moveBy(-dx,0,dt, inter),
                        Actions.moveBy(dx,0,dt, inter)
                )),
                Actions.moveBy(-dx/2,0,dt, inter)
        ));
    }

    /**
     * Same motion as the error shake but vertical, also ending at the starting position after 1.2
     * s.
     */
    public void addSuccessAnimation(){
        float dt = 0.12f;
        float dy = 50;
        Interpolation inter = Interpolation.fade;

        addAction(Actions.sequence(
                Actions.moveBy(0,dy/2,dt, inter),
                Actions.repeat(4, Actions.sequence(
                        Actions.moveBy(0,-dy,dt, inter),
                        Actions.moveBy(0,dy,dt, inter)
                )),
                Actions.moveBy(0,-dy/2,dt, inter)
        ));
    }

    /**
     * Base submit step that shows loading, disables the field and hides the on-screen keyboard;
     * subclasses run their checks after calling it.
     */
    public void enterText(){
        enableLoading();
        enableLoading();
        Gdx.input.setOnscreenKeyboardVisible(false);
    }

    public void addErrorText(String text){
        // Clearing first cancels a pending restore from an earlier message, and any looping action
        // a subclass left on the label, so the new message gets its full 1.5 s.
        label.clearActions();
        label.setText(text);
        label.setColor(GameCenter.listToColor(GameCenter.server.getRed()));
        label.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){
            @Override
            public void run(){
                endOfErrorAnimation();
            }
        })));
    }
    /**
     * Same as addErrorText but in the server's blue, ending with endOfSuccessAnimation.
     */
    private void addSuccessText(String text){
        label.clearActions();
        label.setText(text);
        label.setColor(GameCenter.listToColor(GameCenter.server.getBlue()));
        label.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable(){
            @Override
            public void run(){
                endOfSuccessAnimation();
            }
        })));
    }

    public void endOfErrorAnimation(){
        label.setColor(initColor);
        label.setText(line0Text);
    }

    public void endOfSuccessAnimation(){
        label.setColor(initColor);
        label.setText(line0Text);
    }

    /**
     * Run this code when an error occur
     */
    public void addError(String text){

        disableLoading();

        Debugger.log("old text = " + oldText);
        // Discards the rejected input by showing the last accepted value again.
        textField.setText(oldText);

        // A null text only restores the field, with no message and no shake.
        if(text != null){
            addErrorText(text);
            addErrorAnimation();
        }
    }

    /**
     * Run this code on success
     */
    public void addSuccess(String text){

        disableLoading();

        Debugger.log("old text = " + oldText);

        // Success also resets the field to oldText, so a subclass must update oldText first if the
        // new value should stay visible.
        textField.setText(oldText);
        if(text != null){
            addSuccessText(text);
            addSuccessAnimation();
        }
    }

    /**
     * Run this code when token to change is sent in
     */
    public void enableLoading(){
        loadingImage.enableLoading(0.1f);
        textField.setDisabled(true);
    }

    /**
     * Run this code when token is sent out
     */
    public void disableLoading(){
        loadingImage.disableLoading(0.1f);
        textField.setDisabled(false);
    }

}
