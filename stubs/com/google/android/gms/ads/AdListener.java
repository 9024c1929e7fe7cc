/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not part of this project: the
 * callbacks that its InterstitialAd calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	
	public void onAdLoaded() {
	}
	
	public void onAdFailedToLoad(int errorCode) {
	}
	
	public void onAdOpened() {
	}
	
	public void onAdClosed() {
	}
	
	public void onAdLeftApplication() {
	}
}
