/*
 * Ends the splash screen's interstitial. Whether the ad is dismissed or fails to show, it clears
 * the shared static ad, resets the splashShown flag, opens MainActivity, finishes the splash and
 * asks SplashActivity to load another ad.
 */
package app.util;

import android.content.Intent;

import com.zalravex.chatsimulator.Ads.ApplicationClass;
import com.zalravex.chatsimulator.MainActivity;
import com.zalravex.chatsimulator.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SplashAdListener extends FullScreenContentCallback {
	
	public final SplashActivity activity;
	
	public SplashAdListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Clicks, impressions and show events need no handling; only the two end states change
	 * anything.
	 */
	@Override
	public void onAdClicked() {
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError error) {
		// An interstitial can be shown only once, so the spent ad is dropped before the next load.
		SplashActivity.interstitialAd = null;
		ApplicationClass.splashShown = false;
		// An ad that fails to show hands over to MainActivity as a dismissed one does.
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
		// The application context is passed because the splash activity has just been asked to
		// finish.
		SplashActivity.loadAd(activity.getApplicationContext());
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
		SplashActivity.interstitialAd = null;
		ApplicationClass.splashShown = false;
		// On dismissal the splash hands over to MainActivity and finishes itself.
		Intent mainintent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainintent);
		activity.finish();
		SplashActivity.loadAd(activity.getApplicationContext());		
	}

	@Override
	public void onAdImpression() {
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
}
