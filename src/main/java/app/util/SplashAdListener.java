package app.util;

import android.content.Intent;

import com.zalravex.chatsimulator.Ads.ApplicationClass;
import com.zalravex.chatsimulator.MainActivity;
import com.zalravex.chatsimulator.SplashActivity;

import d.b.b.a.a.a_2;
import d.b.b.a.a.k;

public class SplashAdListener extends k {
	
	public final SplashActivity activity;
	
	public SplashAdListener(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(a_2 error) {
		// Both static fields are reset on either outcome, before another load is requested.
		SplashActivity.interstitialAd = null;
		ApplicationClass.splashShown = false;
		// An ad that fails to show hands over to MainActivity as b() does.
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
		SplashActivity.loadAd(activity.getApplicationContext());
	}
	
	@Override
	public void b() {
		SplashActivity.interstitialAd = null;
		ApplicationClass.splashShown = false;
		// On b() the splash hands over to MainActivity and finishes itself.
		Intent mainintent = new Intent(activity, MainActivity.class);
		activity.startActivity(mainintent);
		activity.finish();
		// The application context outlives this activity, which was finished just above.
		SplashActivity.loadAd(activity.getApplicationContext());		
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
	}
}
