/*
 * Drives the single shared AdManager against the stubbed AdMob and Facebook interstitials, which
 * post their load results and ad closes to the main looper. Each test idles that looper to finish
 * those steps, then compares the codes gathered in results.
 */
package com.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	
	private static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
	
	/**
	 * JUnit makes a fresh instance for each test, so each test gets its own activity and an empty
	 * results list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Integer> results = new ArrayList<Integer>();
	
	// AdManager is one shared instance: every test starts with init, and names the interval.
	private void initAndLoad(String admobId, int interval) {
		AdManager.init(activity, admobId, interval);
		// Idling runs the posted load callbacks, so the ads are loaded before any show.
		idle();
	}
	
	private void show() {
		AdManager.showAd(activity, results::add);
	}
	
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void showAdReportsTheClose() {
		initAndLoad(ADMOB_ID, 60);
		show();
		// The stub posts the close, so nothing is reported until the looper runs.
		assertTrue(results.isEmpty());
		idle();
		assertEquals(Arrays.asList(AdManager.CODE_AD_CLOSED), results);
	}
	
	@Test
	public void nothingIsShownWithinTheIntervalOrBeforeALoad() {
		initAndLoad(ADMOB_ID, 60);
		show();
		idle();
		show();
		assertEquals(Arrays.asList(AdManager.CODE_AD_CLOSED, AdManager.CODE_AD_NOT_SHOWED), results);
		
		results.clear();
		// There is no idle here, so the loads stay pending and the show finds nothing loaded.
		AdManager.init(activity, ADMOB_ID, 60);
		show();
		assertEquals(Arrays.asList(AdManager.CODE_AD_NOT_SHOWED), results);
	}
	
	@Test
	public void facebookIsShownWhenAdmobFails() {
		initAndLoad("", 60);
		show();
		// Facebook's was the only ad loaded and is on screen now.
		show();
		idle();
		assertEquals(Arrays.asList(AdManager.CODE_AD_NOT_SHOWED, AdManager.CODE_AD_CLOSED), results);
	}
	
	@Test
	public void aClosedAdIsReloaded() {
		initAndLoad(ADMOB_ID, 0);
		show();
		idle();
		// AdMob's new ad, then Facebook's.
		show();
		show();
		idle();
		assertEquals(Arrays.asList(AdManager.CODE_AD_CLOSED, AdManager.CODE_AD_CLOSED,
				AdManager.CODE_AD_CLOSED), results);
	}
}
