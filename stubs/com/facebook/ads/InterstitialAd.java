/*
 * Stand-in for the Facebook Audience Network SDK, which is not part of this project: no ad server
 * is reached. A load finishes on the main looper and succeeds unless the placement id is null or
 * empty; a shown ad is dismissed on the main looper, as a person closing it would.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	
	private static final int ERROR_CODE_NO_PLACEMENT = 1000;
	
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String placementId;
	private InterstitialAdListener adListener;
	private boolean loaded = false;
	
	/**
	 * The context is ignored in this stub, unlike the SDK, which needs it to show the ad.
	 */
	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}
	
	public void setAdListener(InterstitialAdListener listener) {
		adListener = listener;
	}
	
	public void loadAd() {
		handler.post(() -> {
			if (placementId == null || placementId.isEmpty()) {
				adListener.onError(this, new AdError(ERROR_CODE_NO_PLACEMENT, "No placement id"));
			} else {
				loaded = true;
				adListener.onAdLoaded(this);
			}
		});
	}
	
	public boolean isAdLoaded() {
		return loaded;
	}
	
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		adListener.onInterstitialDisplayed(this);
		handler.post(() -> adListener.onInterstitialDismissed(this));
	}
}
