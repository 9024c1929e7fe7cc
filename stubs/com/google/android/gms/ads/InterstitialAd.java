/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not part of this project: no ad server
 * is reached. A load finishes on the main looper and succeeds unless the ad unit id is null or
 * empty; a shown ad is closed on the main looper, as a person closing it would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	
	private static final int ERROR_CODE_INVALID_REQUEST = 1;
	
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded = false;
	
	/**
	 * The context is ignored in this stub, unlike the SDK, which keeps it to show the ad.
	 */
	public InterstitialAd(Context context) {
	}
	
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	
	public void setAdListener(AdListener listener) {
		adListener = listener;
	}
	
	public void loadAd(AdRequest request) {
		handler.post(() -> {
			if (adUnitId == null || adUnitId.isEmpty()) {
				adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			} else {
				loaded = true;
				adListener.onAdLoaded();
			}
		});
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		adListener.onAdOpened();
		handler.post(adListener::onAdClosed);
	}
}
