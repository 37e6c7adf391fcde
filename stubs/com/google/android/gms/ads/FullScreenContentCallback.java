// Stand-in for the mobile ads SDK's full-screen ad callback.
package com.google.android.gms.ads;

/**
 * Not abstract here, unlike the SDK's class.
 */
public class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
