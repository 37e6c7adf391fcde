/*
 * Splash screen that starts loading an interstitial, shows a progress bar for 5 seconds, then
 * reveals a Get Started button. If an interstitial has loaded, a tap shows it and marks
 * ApplicationClass.splashShown so the app-open ad is skipped. If none has loaded, the tap opens
 * MainActivity and finishes.
 */
package com.zalravex.chatsimulator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import app.util.SplashAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashActivity extends AppCompatActivity {

    public ProgressBar progressBar;
    public Button getStartedButton;
    /**
     * Static, so the loaded ad outlives this activity instance; null until a load succeeds.
     */
    public static InterstitialAd interstitialAd = null;
    public static int menuTaps = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Started before the 5-second wait, so the request has that time to complete before the
        // button appears.
        loadAd(getApplicationContext());
        progressBar = findViewById(R.id.splash_progress);
        getStartedButton = findViewById(R.id.get_started_btn);
        Handler splashHandler = new Handler();

        splashHandler.postDelayed(() -> {
            progressBar.setVisibility(View.GONE);

            getStartedButton.setVisibility(View.VISIBLE);

            getStartedButton.setOnClickListener(view -> {

                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new SplashAdListener(SplashActivity.this));
                    // Set before show, so process foreground events from here on skip the app-open
                    // ad.
                    ApplicationClass.splashShown=true;
                    interstitialAd.show(SplashActivity.this);
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack.
                    finish();
                }


            });
        }, 5000);
    }

    public static void loadAd(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // Each failure clears the field and immediately issues another request with the
                // application context.
                interstitialAd = null;
                // Retry loading on failure.
                loadAd(context.getApplicationContext());
            }
        });
    }

}
