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
import d.b.b.a.a.b0.a.u2;
import d.b.b.a.a.l;
import d.b.b.a.h.a.to;

/**
 * Holds static flags shared by activities and shows an app-open ad when the app comes to the
 * foreground. Lifecycle callbacks track which activity the ad is shown over.
 */
public class ApplicationClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Written by SplashActivity and Schedule. While either flag is true, onMoveToForeground shows
     * no ad.
     */
    public static boolean splashShown = false;
    public static boolean callPending = false;
    public Activity currentActivity;
    public ApplicationClass.AdLoader adLoader;


    /**
     * Keeps at most one loaded ad. The loading flag prevents a second request while one is in
     * flight.
     */
    public class AdLoader {

        public final String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
        public d.b.b.a.a.w.a_2 ad = null;
        public boolean loading = false;
        public boolean displayed = false;

        public AdLoader() {

        }

        public final boolean isLoaded() {
            return ad != null;
        }


        /**
         * Does nothing if a request is running or an unused ad is held. Both callbacks clear
         * loading so that a later call can try again.
         */
        public final void load(final Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (loading || isLoaded()) {
                return;
            }
            loading = true;
            // Create a new ad request.
            d.b.b.a.a.f adRequest = new d.b.b.a.a.f(new d.b.b.a.a.f.a_2());

            // Start loading the ad now.
            d.b.b.a.a.w.a_2.a(
                    context,
                    adUnitId,
                    adRequest,
                    1,
                    new d.b.b.a.a.w.a_2.a_3() {
                        @Override
                        public void a(l loadAdError) {
                            // The ad stays null after a failure, so the next foreground event
                            // starts a new load.
                            loading = false;

                        }

                        @Override
                        public void a(Object appOpenAd) {

                            ad = (d.b.b.a.a.w.a_2) appOpenAd;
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
        // Registered in onCreate so that currentActivity is set from the first onActivityStarted.
        registerActivityLifecycleCallbacks(this);

        d.b.b.a.a.a0.c_2 initListener = new d.b.b.a.a.a0.c_2() {
            @Override
            public void a(d.b.b.a.a.a0.b_2 initializationStatus) {
            }
        };

        u2.b().a(this, null, initListener);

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

        // While an ad is displayed, newly started activities do not replace currentActivity.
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

        // The ad is shown only when no splash interstitial was shown, no timed call is pending and
        // no ad is already displayed.
        if (!splashShown) {

            if (!callPending) {
                if (!adLoader.displayed) {
                    DismissCallback listener = new DismissCallback(adLoader);
                    if (!adLoader.isLoaded()) {
                        // With no ad ready, this foreground event only starts a load. The ad can
                        // appear on a later foreground event.
                        adLoader.load(currentActivity);
                    } else {
                        // Register the dismiss callback before showing the ad.
                        ((to) adLoader.ad).b.c = new AdDismissListener(adLoader, listener, currentActivity);
                        // Set before showing so that another ON_START during display cannot show
                        // the ad a second time.
                        adLoader.displayed = true;
                        adLoader.ad.a(currentActivity);
                    }
                }
            }
        }

    }
}
