/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not part of this project: a request
 * carries nothing here.
 */
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
