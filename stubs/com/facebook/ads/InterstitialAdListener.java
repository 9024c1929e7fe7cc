/*
 * Stand-in for the Facebook Audience Network SDK, which is not part of this project: the
 * callbacks that its InterstitialAd calls.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
	
	void onInterstitialDisplayed(Ad ad);
	
	void onInterstitialDismissed(Ad ad);
	
	void onError(Ad ad, AdError error);
	
	void onAdLoaded(Ad ad);
	
	void onAdClicked(Ad ad);
}
