/*
 * Lets the user change their account email in two phases. First the entered address is checked
 * locally and then sent with ChangeEmail: server state 0 means the email was stored, state 1
 * switches the box into restore mode, and any other state is an error. In restore mode the field
 * expects a restore key, which is compared with the key in the returned UserEmailState. A match
 * goes to the login screen with that state, while ten misses or the back button return to the
 * email phase through resetToEmail.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.jaltetra.Jaltetra;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.ChangeEmail;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeEmailBox extends ChangeBox{
    /**
     * Server reply kept for restore mode; it holds the key to compare against and is passed to the
     * login screen.
     */
    private UserEmailState userEmailState;
    private boolean isRestoring;
    /**
     * Wrong restore keys entered since the last reset.
     */
    private int numFails = 0;


    public ChangeEmailBox(int key, boolean isButton){
        super(GameCenter.server.getText().getSettings().get(14), Factory.user.getEmail(), key, isButton);
    }

    @Override
    public void enterText(){
        super.enterText();

        if(!isRestoring){
            // is checking the email
            if(!isValidEmailAddress(textField.getText())){
                addError(GameCenter.server.getText().getSettings().get(0));
            }else{
                if(textField.getText().equals(Factory.user.getEmail())){
                    // nothing to change
                    addError(null);
                }else{
                    // otherwise the email is ok and can be changed
                    Async.system.submit(new ChangeEmail(textField.getText()){
                        @Override
                        public void failed(String oldEmail, String newEmail){
                            super.failed(oldEmail, newEmail);

                            addError(null);
                        }

                        @Override
                        public void succeeded(UserEmailState userState, String oldEmail, String newEmail){
                            super.succeeded(userState, oldEmail, newEmail);

                            userEmailState = userState;
                            Debugger.log("received restore user = " + userEmailState.toString());

                            // On state 0, oldText becomes the new address so later resets of the
                            // field show it rather than the previous one.
                            if(userEmailState.getState() == 0){
                                // the email was set

                                oldText = newEmail;

                                // set the new email
                                Factory.user.changeEmail(newEmail);
                                disableLoading();
                                Debugger.log("email was set");
                                emailWasSet();

                            }else if(userEmailState.getState() == 1){
                                // the email is set and restore is now active

                                isRestoring = true;
                                // An empty oldText makes each wrong key clear the field, because
                                // addError resets the field to this value.
                                oldText = "";
                                textField.setText("");
                                setRestoreText();

                                disableLoading();
                                setOnScreenKeyboardVisible();
                                // Shows back instead of skip so the user can leave restore mode.
                                if(isButton) setButtonLayout1();
                            }else{
                                // some error occurred
                                addError(GameCenter.server.getText().getSettings().get(2));
                            }
                        }
                    });
                }
            }
        }else{
            // is checking the restore key

            if(textField.getText().equals(userEmailState.getRestoreKey())){
                // the key is right
                Debugger.log("restore user right password");
                disableLoading();

                // Leaves this box for the login screen, passing the state that holds the restore
                // data.
                Jaltetra.screenListener.gotoLoginScreen(userEmailState);

            }else{
                // the key is wrong

                numFails++;

                Debugger.log("restore user wrong password");

                // go back to start
                if(numFails == 10){
                    // On the tenth wrong key the box returns to the email phase instead of showing
                    // an error. resetToEmail also ends loading and sets the count to zero, so the
                    // count never passes ten.
                    resetToEmail();
                }else{
                    addError(GameCenter.server.getText().getSettings().get(1));
                }
            }
        }
    }



    @Override
    public void endOfErrorAnimation(){
        // addErrorText cleared the looping restore prompt, so in restore mode the loop is
        // restarted instead of showing the original prompt.
        if(isRestoring){
            setRestoreText();
        }else{
            super.endOfErrorAnimation();
        }
    }

    /**
     * Alternates settings texts 3 and 4 in blue every 3 seconds, forever; only label.clearActions
     * stops it, as in resetToEmail and addErrorText.
     */
    private void setRestoreText(){
        label.setColor(GameCenter.listToColor(GameCenter.server.getBlue()));
        label.addAction(Actions.forever(Actions.sequence(
                Actions.run(new Runnable(){
                    @Override
                    public void run(){
                        label.setText(GameCenter.server.getText().getSettings().get(3));
                    }
                }),
                Actions.delay(3),
                Actions.run(new Runnable(){
                    @Override
                    public void run(){
                        label.setText(GameCenter.server.getText().getSettings().get(4));
                    }
                }),
                Actions.delay(3)
        )));
    }

    private boolean isValidEmailAddress(String email){
        String ePattern =
                "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        Pattern p = Pattern.compile(ePattern);
        Matcher m = p.matcher(email);
        return m.matches();
    }


    /**
     * Hook called after a state-0 reply has updated the user model.
     */
    public void emailWasSet(){
    }

    @Override
    public void clickedButton0(){
        super.clickedButton0();

        resetToEmail();
    }

    /**
     * Returns to the email phase: clears the flag, counter and stored state, stops loading and the
     * restore prompt, and refills the field with the current email.
     */
    public void resetToEmail(){
        if(isButton) setButtonLayout0();

        isRestoring = false;
        numFails = 0;
        disableLoading();
        label.clearActions();
        label.setColor(initColor);
        label.setText(GameCenter.server.getText().getSettings().get(14));
        textField.setText(Factory.user.getEmail());
        userEmailState = null;
    }


}
