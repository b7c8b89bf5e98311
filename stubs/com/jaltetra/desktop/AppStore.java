/*
 * Keeps the observer and config from install and posts every answer to the render thread.
 * getInformation prices offer index i at (2i+1).99 EUR, so index 1 gives 3.99 EUR, and gives
 * UNAVAILABLE for an unknown identifier or before install.
 */
package com.jaltetra.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.Date;

/**
 * Stand-in for the app store's billing: it installs, prices the offers it was given and answers
 * every purchase unpaid (cancelled). Only a test's own call to approveNextPurchase makes it
 * approve the next purchase. Like a store, it answers on a later frame.
 */
public class AppStore implements PurchaseManager {
	private PurchaseObserver observer;
	private PurchaseManagerConfig config;
	private boolean approveNext = false;

	@Override
	public String storeName() {
		return "stand-in store";
	}

	@Override
	public void install(final PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
		this.observer = observer;
		this.config = config;
		Gdx.app.postRunnable(observer::handleInstall);
	}

	@Override
	public boolean installed() {
		return observer != null;
	}

	@Override
	public void dispose() {
		observer = null;
		config = null;
	}

	@Override
	public void purchase(String identifier) {
		final PurchaseObserver observer = this.observer;
		if (approveNext) {
			approveNext = false;
			final Transaction transaction = new Transaction();
			transaction.setIdentifier(identifier);
			transaction.setStoreName(storeName());
			transaction.setOrderId("order-" + System.currentTimeMillis());
			transaction.setPurchaseTime(new Date());
			Gdx.app.postRunnable(() -> observer.handlePurchase(transaction));
		} else {
			Gdx.app.postRunnable(observer::handlePurchaseCanceled);
		}
	}

	@Override
	public void purchaseRestore() {
		final PurchaseObserver observer = this.observer;
		Gdx.app.postRunnable(() -> observer.handleRestore(new Transaction[0]));
	}

	@Override
	public Information getInformation(String identifier) {
		for (int i = 0; config != null && i < config.getOfferCount(); i++) {
			Offer offer = config.getOffer(i);
			if (offer.getIdentifier().equals(identifier))
				return Information.newBuilder().localName(identifier)
						.localPricing(String.format("%d.99 EUR", 2 * i + 1)).build();
		}
		return Information.UNAVAILABLE;
	}

	public void approveNextPurchase() {
		approveNext = true;
	}
}
