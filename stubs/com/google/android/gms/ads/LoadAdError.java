// Stand-in for the mobile ads SDK's error while loading an ad.
package com.google.android.gms.ads;

/**
 * Does not extend AdError here, unlike the SDK's class.
 */
public class LoadAdError {
}
