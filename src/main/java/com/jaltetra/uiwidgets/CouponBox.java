/*
 * Lets the user redeem a coupon code by sending the non-empty field text with CouponTask. A
 * state-0 coupon adds its bonus to the user and shows the coupon's text as a success, and any
 * other state or a request error shows an error. The isChecking flag blocks new submissions until
 * the message expires, when the endOf…Animation overrides clear it.
 */
package com.jaltetra.uiwidgets;

import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.Coupon;
import com.jaltetra.backend.jaltetraApi.model.UserEmailState;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.CouponTask;
import com.jaltetra.utility.Async;

public class CouponBox extends ChangeBox{
    private UserEmailState userEmailState;
    private int numFails = 0;

    private boolean isChecking = false;

    public CouponBox(){
        // Starts empty with the settings style (key 1) and no buttons, so each success or error
        // also clears the field back to empty.
        super(GameCenter.server.getText().getSettings().get(32), "", 1, false);
    }

    @Override
    public void enterText(){
        super.enterText();

        if(!isChecking && !textField.getText().equals("")){
            isChecking = true;

            Async.system.submit(new CouponTask(textField.getText()){
                @Override
                public void error(){
                    addError(GameCenter.server.getText().getSettings().get(8));
                }

                @Override
                public void receivedCoupon(Coupon coupon){
                    if(coupon.getState() == 0){
                        // valid coupon and give bonus
                        Factory.user.addBonus(coupon);
                        addSuccess(coupon.getText());
                    }else{
                        // the coupon is invalid
                        addError(coupon.getText());
                    }
                }
            });
        }else{
            // An empty field or a pending check only undoes the loading that super.enterText
            // started.
            disableLoading();
        }
    }



    @Override
    public void endOfErrorAnimation(){
        super.endOfErrorAnimation();

        isChecking = false;
    }

    @Override
    public void endOfSuccessAnimation(){
        super.endOfSuccessAnimation();

        isChecking = false;
    }

}
