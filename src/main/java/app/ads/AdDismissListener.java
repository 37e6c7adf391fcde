/*
 * Resets an ad loader after its full-screen ad is dismissed or fails to show, then starts the next
 * load. Both paths clear owner.ad and owner.displayed, notify the callback, and call
 * owner.load(activity) last, so the new load begins from a cleared state.
 */
package app.ads;

import android.app.Activity;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissListener extends FullScreenContentCallback {

	public final ApplicationClass.AdLoader owner;
	public final ApplicationClass.AdCallback callback;
	public final Activity activity;

	@Override
	public void onAdFailedToShowFullScreenContent(AdError error) {
		owner.ad = null;
		owner.displayed = false;
		((DismissCallback) callback).onDismissed();
		owner.load(activity);
	}
	
	@Override
	public void onAdDismissedFullScreenContent() {
		owner.ad = null;
		owner.displayed = false;
		((DismissCallback) callback).onDismissed();
		// The callback runs before the reload starts, so it sees the loader with no ad.
		owner.load(activity);
	}

	/**
	 * callback must be a DismissCallback, since both callbacks above cast it.
	 */
	public AdDismissListener(ApplicationClass.AdLoader owner, ApplicationClass.AdCallback callback, Activity activity) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.activity = activity;
	}

	/**
	 * Showing the ad changes no state; the loader is reset only on dismissal or failure.
	 */
	@Override
	public void onAdShowedFullScreenContent() {}
}
