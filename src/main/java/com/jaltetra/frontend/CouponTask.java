/*
 * Checks a coupon code with the backend from a worker thread. It sends the user id, the code, the
 * default locale's display language and a position, then passes the returned Coupon to
 * receivedCoupon or calls error on the render thread.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.Jaltetra;
import com.jaltetra.backend.jaltetraApi.model.Coupon;
import com.jaltetra.factories.Factory;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;
import com.jaltetra.utility.GeoPosition;

import java.util.Locale;

public class CouponTask implements AsyncTask<Void>{
	
	private String code;
	
	private GeoPosition geoPosition;

	public CouponTask(String code) {
		this.code = code;
		
		// The position is taken when the task is built, so a task that runs later still sends
		// where the device was at construction.
		geoPosition = Jaltetra.jaltetraListener.getLocation();
	}

	@Override
	public Void call() throws Exception {
		try {
			Debugger.log("check coupon on server");
			final Coupon coupon = Api.myApiService.myEndpoint().checkCampaign(Factory.user.getId(), code, Locale.getDefault().getDisplayLanguage(),(float)geoPosition.getLatitude(), (float)geoPosition.getLongitude()).execute();
			Debugger.log("coupon = " +coupon);
			Gdx.app.postRunnable(new Runnable() {
				@Override
				public void run() {
					receivedCoupon(coupon);		
				}
			});
			
		} catch (Exception e) {
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			Gdx.app.postRunnable(new Runnable() {
				
				@Override
				public void run() 
				{
					error();
				}
			});
			
			
		}
		return null;
	}
	
	public void receivedCoupon(Coupon coupon)
	{
		
	}
	
	/**
	 * Empty, so unlike most of these tasks a failure shows no network error animation by default.
	 */
	public void error()
	{
		
	}

}
