/*
 * Lets the user change their name, starting from the current name. enterText rejects names of
 * three or fewer characters or an unchanged name before sending ChangeUserName. A reply state of 0
 * stores the new name in oldText and the user model and then calls the nameWasSet hook, while
 * state 1 and any other state show different error texts.
 */
package com.jaltetra.uiwidgets;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.ChangeUserName;
import com.jaltetra.utility.Async;

public class ChangeNameBox extends ChangeBox{

    public ChangeNameBox(int key, boolean isButton){
        super(GameCenter.server.getText().getSettings().get(13), Factory.user.getName(), key, isButton);

        // Together with the length check in enterText, accepted names are 4 to 10 characters long;
        // e.g. "Bob" is rejected.
        textField.setMaxLength(10);
    }

    @Override
    public void enterText(){
        super.enterText();

        // check if valid name
        String text = textField.getText();

        if(text.length() <= 3){
            addError(GameCenter.server.getText().getSettings().get(5));
        }else if(textField.getText().equals(Factory.user.getName())){
            // nothing to change
            addError(null);
        }else{
            // change name

            Async.system.submit(new ChangeUserName(oldText, textField.getText()){
                @Override
                public void failed(String oldName, String newName){
                    super.failed(oldName, newName);

                    // A failed request restores the old name without a message.
                    addError(null);
                }

                @Override
                public void succeeded(int state, String oldName, String newName){
                    if(state == 0){
                        // name was set

                        oldText = newName;

                        Factory.user.changeName(newName);
                        disableLoading();
                        nameWasSet();
                    }else if(state == 1){
                        // error occurred
                        addError(GameCenter.server.getText().getSettings().get(6));
                    }else{
                        // error occurred
                        addError(GameCenter.server.getText().getSettings().get(7));
                    }
                }
            });
        }
    }

    /**
     * Refreshes the field from the user model without changing oldText.
     */
    public void updateName(){
        textField.setText(Factory.user.getName());
    }

    public void nameWasSet(){

    }

}
