/*
 * Shows a tutorial text box with a tappable label and an enter button. The button calls agree(),
 * which does nothing until a subclass or anonymous instance overrides it.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.buttons.AnimatedButton;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

public class AgreeBox extends TextBox{
    private AnimatedButton agreeButton;

    public AgreeBox(){
        super(GameCenter.server.getText().getTutorial().get(50), 0);

        setTouchable(Touchable.disabled);
        // Tapping the label opens the tutorial text entry at index 51 as a URI through the
        // platform, so that entry must hold a URI string.
        label.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                super.clicked(event, x, y);
                Debugger.log("url = " + GameCenter.server.getText().getTutorial().get(51));
                Gdx.net.openURI(GameCenter.server.getText().getTutorial().get(51));
            }
        });

        agreeButton = new AnimatedButton(Assets.getButtonStyle("png/buttons/enter")){
            @Override
            public void clickedButton(){
                super.clickedButton();
                agree();
            }
        };
        agreeButton.setSoundKey("buttons/button");
        addActor(agreeButton);
        // Centers the button horizontally with its top edge on the box's bottom edge, so it hangs
        // just below the box.
        agreeButton.setPosition(getWidth()/2, 0, Align.top);
    }

    public void agree(){}


}
