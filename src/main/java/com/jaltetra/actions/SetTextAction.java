/*
 * One-shot action that sets the given text on its actor, which has to be a Label or the cast
 * throws.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class SetTextAction extends RunnableAction {
    
    private String text;

    public SetTextAction(String text) {
        this.text = text;
    }
    
    @Override
    public void run() {
        ((Label) getActor()).setText(text);
    }
    
    
}
