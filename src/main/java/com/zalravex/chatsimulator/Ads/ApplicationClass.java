/*
 * Shows an app-open ad when the whole app returns to the foreground. The class registers itself
 * for per-activity lifecycle callbacks, which keep currentActivity pointing at the last started
 * activity. It also observes the process lifecycle, whose ON_START runs onMoveToForeground.
 * AdLoader holds at most one loaded AppOpenAd plus loading and displayed flags. The static flags
 * splashShown and callPending are written by other screens, and the ad is blocked while either is
 * true.
 */
package com.zalravex.chatsimulator.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdDismissListener;
import app.ads.DismissCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static boolean splashShown = false;
    /**
     * Set by Schedule while a delayed call is queued; any foreground event during that wait skips
     * both loading and showing.
     */
    public static boolean callPending = false;
    /**
     * Last started activity, used as the context for loading and as the host for showing; it stops
     * updating while displayed is true.
     */
    public Activity currentActivity;
    public ApplicationClass.AdLoader adLoader;


    public class AdLoader {

        public final String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        public AppOpenAd ad = null;
        /**
         * loading blocks a second request while one is in flight; displayed is set just before
         * show and, while true, freezes currentActivity and blocks further shows.
         */
        public boolean loading = false;
        public boolean displayed = false;

        public AdLoader() {

        }

        public final boolean isLoaded() {
            return ad != null;
        }


        public final void load(final Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (loading || isLoaded()) {
                return;
            }
            loading = true;
            // Create a new ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad now.
            AppOpenAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing the flag on failure lets the next foreground event start a
                            // new request.
                            loading = false;

                        }

                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {

                            ad = appOpenAd;
                            loading = false;

                        }
                    });


        }

    }

    public interface AdCallback {

    }


    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        MobileAds.initialize(this, initListener);

        // Process-level ON_START fires when the first activity of the app becomes visible, not on
        // every switch between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationClass.this);
        adLoader = new ApplicationClass.AdLoader();


    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        if (!adLoader.displayed) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        if (!splashShown) {

            if (!callPending) {
                if (!adLoader.displayed) {
                    DismissCallback listener = new DismissCallback(adLoader);
                    // With no ad held, this event only starts a load and shows nothing. For
                    // example, the first foreground start requests the ad, and a later one, after
                    // onAdLoaded has stored it, shows it.
                    if (!adLoader.isLoaded()) {
                        adLoader.load(currentActivity);
                    } else {
                        // Register the dismiss callback before showing the ad.
                        adLoader.ad.setFullScreenContentCallback(new AdDismissListener(adLoader, listener, currentActivity));
                        // Marked before show so that starting the ad's own activity does not
                        // overwrite currentActivity.
                        adLoader.displayed = true;
                        adLoader.ad.show(currentActivity);
                    }
                }
            }
        }

    }
}
