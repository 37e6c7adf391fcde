/*
 * Checks SplashActivity's start: a progress bar for 5 s, then the Get started button in its place.
 * Tapping the button shows the loaded interstitial, whose dismissal opens MainActivity, finishes
 * the splash and loads the next ad. With no ad loaded, the tap opens MainActivity at once. Static
 * ad and flag state is cleared before each test.
 */
package com.zalravex.chatsimulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalravex.chatsimulator.Ads.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void reset() {
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = false;
        SplashActivity.interstitialAd = null;
    }

    private SplashActivity splashAfterFiveSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        // Idling 4900 ms and then 100 ms pins the swap to exactly 5 s: the button is still hidden
        // at 4.9 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.GONE, splash.getStartedButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertEquals(View.VISIBLE, splash.getStartedButton.getVisibility());
        return splash;
    }

    @Test
    public void getStartedShowsTheAdWhoseDismissalOpensMain() {
        // Robolectric uses the manifest's application class, so ApplicationClass's startup has
        // run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        SplashActivity splash = splashAfterFiveSeconds();
        InterstitialAd ad = SplashActivity.interstitialAd;
        assertNotNull(ad);
        splash.getStartedButton.performClick();
        // The listener on the ad shows the tap took the ad path, not the direct one.
        assertTrue(ad.getFullScreenContentCallback() instanceof app.util.SplashAdListener);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(ApplicationClass.splashShown);
        // A new ad object means loading started again after the dismissal.
        assertNotSame(ad, SplashActivity.interstitialAd);
    }

    @Test
    public void withNoAdGetStartedOpensMainAtOnce() {
        SplashActivity splash = splashAfterFiveSeconds();
        // Clearing the ad after the 5 s stands for a load that never completed.
        SplashActivity.interstitialAd = null;
        splash.getStartedButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With no ad shown, no new load is started.
        assertNull(SplashActivity.interstitialAd);
    }
}
