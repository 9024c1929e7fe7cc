/*
 * Stand-in for the Facebook Audience Network SDK, which is not part of this project: the ad that
 * a listener hears of.
 */
package com.facebook.ads;

public interface Ad {
}
