// Stand-in for the mobile ads SDK's error while showing an ad.
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's AdError carries a code, a message and a domain.
 */
public class AdError {
}
