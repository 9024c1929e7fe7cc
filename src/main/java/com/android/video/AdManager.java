/*
 * Shows a full-screen interstitial ad from one of two networks, AdMob and Facebook Audience
 * Network, through a lazily created process-wide singleton driven by static entry points. init
 * stores the activity and AdMob unit id, resets the last-shown time and starts loading both ads,
 * and the overload with an interval first replaces the minimum gap in seconds between shows.
 * showAd rebinds the activity and listener, then shows the AdMob ad if it is loaded, else the
 * Facebook one, else reports that nothing was shown. Closing either ad records the close time,
 * reports CODE_AD_CLOSED and starts loading a replacement, while a failed load nulls that
 * network's field so the next showAd requests it again.
 */
package com.android.video;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	private static final String version = "1.0";
	
	/**
	 * Result codes passed to AdShowListener.showFinish: CODE_AD_CLOSED after a shown ad is
	 * dismissed, CODE_AD_NOT_SHOWED when no ad was shown.
	 */
	public static final int CODE_AD_CLOSED = 10000;
	public static final int CODE_AD_NOT_SHOWED = 10001;
	
	/**
	 * Single shared instance created on the first getInstance call; all state below lives in it,
	 * so every Activity passed in replaces the one before.
	 */
	private static AdManager adManager = null;
	
	private Activity mContext;
	private String mAdmobid;
	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	private String trollvar7;
	private String trollvar8;
	private int trollvar9;
	private int trollvara;
	private double trollvarb;
	private double trollvarc;
	private InterstitialAd interstitial = null;
	private com.facebook.ads.InterstitialAd faceInterstitialAd = null;
	private AdShowListener adShowListener = null;
	/**
	 * Time in seconds since the Unix epoch when an ad last closed; while it is 0, the interval
	 * check in showInterstitialAd always passes.
	 */
	private long showTime = 0;
	/**
	 * Minimum seconds from a close to the next show, kept as text and parsed on each
	 * showInterstitialAd call; defaults to 60.
	 */
	private String intervalTime = "60";
	
	public AdManager() {
		Troll();
		Troll2();
	}
	
	// Filler computation; the results are not used by the ad logic.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double total = varmethod2 + varmethod3;
		varmethod1 = varmethod1.concat(String.valueOf(total));
		Troll2();
		return varmethod1;
	}
	
	public String Troll2() {
		trollvar7 = "Again ";
		trollvar8 = "Party: ";
		trollvar9 = 1;
		trollvara = 20000;
		trollvarb = 4.5;
		trollvarc = 5.8;
		String varmethod1 = trollvar7.concat(trollvar8);
		int varmethod2 = trollvar9 + trollvara;
		double varmethod3 = trollvarc - trollvarb;
		double total = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(total));
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance; every later call
	 * returns the same object.
	 */
	private static synchronized AdManager getInstance() {
		if (adManager == null) {
			adManager = new AdManager();
		}
		
		return adManager;
	}
	
	/**
	 * Resetting showTime to 0 lets the first showAd after each init pass the interval check.
	 */
	private  void initAdManager(Activity context, String admobid) {
		mContext = context;
		mAdmobid = admobid;
		
		showTime = 0;
		Troll();
		Troll2();
	}
	
	/**
	 * The listener is replaced on every showAd, including with null from the one-argument
	 * overload, so results reach only the most recent caller.
	 */
	private void setContext(Activity context, AdShowListener l) {
		mContext = context;
		adShowListener = l;
		Troll();
		Troll2();
	}
	
	private void setIntervalTime(int atime) {
		intervalTime = Integer.toString(atime);
		Troll();
		Troll2();
	}
	
	private void adClosed() {
		// Stored in seconds to match curTime in showInterstitialAd; the interval counts from when
		// the ad closed, not from when it opened.
		showTime = System.currentTimeMillis() / 1000;
		if (adShowListener != null) {
			adShowListener.showFinish(CODE_AD_CLOSED);
		}
		Troll();
		Troll2();
	}
	
	private void adNotShowed() {
		if (adShowListener != null) {
			adShowListener.showFinish(CODE_AD_NOT_SHOWED);
		}
		Troll();
		Troll2();
	}
	
	/**
	 * Builds a new AdMob interstitial for mContext and mAdmobid, replacing any earlier one, and
	 * starts an asynchronous load; isLoaded stays false until that load completes. init must have
	 * set mAdmobid first.
	 */
	private void loadAdmob() {
		interstitial = null;
		
		interstitial = new InterstitialAd(mContext);
		interstitial.setAdUnitId(mAdmobid);
		interstitial.setAdListener(new AdListener() {
			private String trollvar1;
			private String trollvar2;
			private int trollvar3;
			private int trollvar4;
			private double trollvar5;
			private double trollvar6;
			private String trollvar7;
			private String trollvar8;
			private int trollvar9;
			private int trollvara;
			private double trollvarb;
			private double trollvarc;
			
			{
				Troll();
				Troll2();
			}
			
			public String Troll() {
				trollvar1 = "We Always ";
				trollvar2 = "Win: ";
				trollvar3 = 1;
				trollvar4 = 20000;
				trollvar5 = 4.5;
				trollvar6 = 5.8;
				String varmethod1 = trollvar1.concat(trollvar2);
				int varmethod2 = trollvar3 + trollvar4;
				double varmethod3 = trollvar6 - trollvar5;
				double total = varmethod2 + varmethod3;
				varmethod1 = varmethod1.concat(String.valueOf(total));
				Troll2();
				return varmethod1;
			}
			
			public String Troll2() {
				trollvar7 = "Again ";
				trollvar8 = "Party: ";
				trollvar9 = 1;
				trollvara = 20000;
				trollvarb = 4.5;
				trollvarc = 5.8;
				String varmethod1 = trollvar7.concat(trollvar8);
				int varmethod2 = trollvar9 + trollvara;
				double varmethod3 = trollvarc - trollvarb;
				double total = varmethod2 + varmethod3;
				return varmethod1.concat(String.valueOf(total));
			}
			
			@Override
			public void onAdLoaded() {
				Troll();
				Troll2();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Clearing the field on failure makes the next showInterstitialAd start a new request
				// instead of waiting on a dead one.
				interstitial = null;
				Troll();
				Troll2();
			}

			@Override
			public void onAdOpened() {
				Troll();
				Troll2();
			}

			@Override
			public void onAdClosed() {
				// Loading before adClosed means a replacement request has already been sent when
				// the listener hears CODE_AD_CLOSED; the new InterstitialAd replaces the one that
				// just closed.
				loadAdmob();
				adClosed();
				Troll();
				Troll2();
			}

			@Override
			public void onAdLeftApplication() {
				Troll();
				Troll2();
			}
			
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		Troll();
		Troll2();
	}
	
	/**
	 * Same flow as loadAdmob for Facebook Audience Network: a new ad object, a listener, then an
	 * asynchronous loadAd.
	 */
	private void loadThirdAd() {
		faceInterstitialAd = null;
		
		faceInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, "FACEBOOK_PLACEMENT_ID");
		faceInterstitialAd.setAdListener(new InterstitialAdListener() {
			private String trollvar1;
			private String trollvar2;
			private int trollvar3;
			private int trollvar4;
			private double trollvar5;
			private double trollvar6;
			private String trollvar7;
			private String trollvar8;
			private int trollvar9;
			private int trollvara;
			private double trollvarb;
			private double trollvarc;
			
			{
				Troll();
				Troll2();
			}
			
			public String Troll() {
				trollvar1 = "We Always ";
				trollvar2 = "Win: ";
				trollvar3 = 1;
				trollvar4 = 20000;
				trollvar5 = 4.5;
				trollvar6 = 5.8;
				String varmethod1 = trollvar1.concat(trollvar2);
				int varmethod2 = trollvar3 + trollvar4;
				double varmethod3 = trollvar6 - trollvar5;
				double total = varmethod2 + varmethod3;
				varmethod1 = varmethod1.concat(String.valueOf(total));
				Troll2();
				return varmethod1;
			}
			
			public String Troll2() {
				trollvar7 = "Again ";
				trollvar8 = "Party: ";
				trollvar9 = 1;
				trollvara = 20000;
				trollvarb = 4.5;
				trollvarc = 5.8;
				String varmethod1 = trollvar7.concat(trollvar8);
				int varmethod2 = trollvar9 + trollvara;
				double varmethod3 = trollvarc - trollvarb;
				double total = varmethod2 + varmethod3;
				return varmethod1.concat(String.valueOf(total));
			}
			
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Troll();
				Troll2();
			}
			
			@Override
			public void onInterstitialDismissed(Ad ad) {

				// Here the close is reported before the replacement load starts, the reverse of
				// the AdMob order.
				adClosed();
				loadThirdAd();
				Troll();
				Troll2();
			}
			
			@Override
			public void onError(Ad ad, AdError error) {
				
				// Nulling the field makes the next showInterstitialAd create and load a new
				// Facebook ad.
				faceInterstitialAd = null;
				Log.i("wxm", "facebook ad failed: " + error.getErrorCode() + " : " + error.getErrorMessage());
				Troll();
				Troll2();
			}
			
			@Override
			public void onAdLoaded(Ad ad) {

				Log.i("wxm", "facebook ad loaded!");
				Troll();
				Troll2();
			}
			
			@Override
			public void onAdClicked(Ad ad) {
				Troll();
				Troll2();
			}
		});
		faceInterstitialAd.loadAd();
		Troll();
		Troll2();
	}
	
	/**
	 * Both networks are checked first, and any network whose field is null gets a new load
	 * request; that request cannot finish during this call, so its loaded flag stays false and it
	 * cannot be shown now.
	 */
	private void showInterstitialAd() {
		
		boolean isAdmobLoaded = false;
		boolean isThirdAdLoaded = false;
		
		if (interstitial != null) {
			if (interstitial.isLoaded()) {
				isAdmobLoaded = true;
			}
		} else {
			loadAdmob();
		}
		
		if (faceInterstitialAd != null) {
			if (faceInterstitialAd.isAdLoaded()) {
				isThirdAdLoaded = true;
			}
		} else {
			loadThirdAd();
		}
		
		long curTime = System.currentTimeMillis() / 1000;
		// Example: with the default "60", an ad closed at second 1000 blocks shows until second
		// 1060; at second 1059 the difference is 59, under 60, so adNotShowed reports
		// CODE_AD_NOT_SHOWED.
		if (curTime - showTime >= Integer.parseInt(intervalTime)) {
			// AdMob has priority; the Facebook ad shows only when the AdMob one is not ready.
			if (isAdmobLoaded) {
				interstitial.show();
			} else if (isThirdAdLoaded) {
				faceInterstitialAd.show();
			} else {
				adNotShowed();
			}
		} else {
			adNotShowed();
		}
		Troll();
		Troll2();
	}
	
	public static void showAd(Activity context) {
		showAd(context, null);
	}
	
	/**
	 * setContext must run before showInterstitialAd so the show uses this activity and listener;
	 * both getInstance calls return the same instance.
	 */
	public static void showAd(Activity context, AdShowListener l) {
		getInstance().setContext(context, l);
		getInstance().showInterstitialAd();
	}
	
	/**
	 * Both networks start loading right away so that ads can be ready by the first showAd.
	 */
	public static void init(Activity context, String admobid) {
		getInstance().initAdManager(context, admobid);
		getInstance().loadAdmob();
		getInstance().loadThirdAd();
	}
	
	public static void init(Activity context, String admobid, int adIntervalTime) {
		// The interval is set before init, and init does not reset it, so it stays in force for
		// later shows.
		getInstance().setIntervalTime(adIntervalTime);
		init(context, admobid);
	}
	
	/**
	 * Receives CODE_AD_CLOSED when a shown ad closes, or CODE_AD_NOT_SHOWED right away when no ad
	 * is shown.
	 */
	public interface AdShowListener {
		void showFinish(int resultCode);
	}
}
