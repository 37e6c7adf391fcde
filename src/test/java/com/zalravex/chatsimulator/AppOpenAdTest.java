/*
 * Checks ApplicationClass's app-open ad on the process lifecycle. One ad is loaded at start, shown
 * when the app comes back from the background, and replaced by a fresh load. No ad is shown while
 * the splash ad is up, while a call is pending, or while an ad is already displayed. Each test
 * clears the two static flags and starts Information. Each test leaves by stopping it and removing
 * the application as an observer, so no state carries into the next test. The stub SDK fills loads
 * at once and dismisses at once, so the next ad is in place straight after coming back.
 */
package com.zalravex.chatsimulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.ads.AdDismissListener;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * The started Information activity; the application below is its app object, which also
     * observes the process lifecycle.
     */
    private ActivityController<Information> screen;
    private ApplicationClass application;

    @Before
    public void startTheApp() {
        // Static flags outlive a test in the same JVM, so each test starts with them cleared.
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = false;
        // What a device does when the process starts: the lifecycle library's provider, named in
        // the manifest, sets up the process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        screen = Robolectric.buildActivity(Information.class).setup();
        application = (ApplicationClass) screen.get().getApplication();
    }

    /** The process lifecycle outlives a test here, not on a device: it is stopped and let go. */
    @After
    public void leaveTheApp() {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(application);
    }

    /** The process counts as stopped only 700 ms after its last activity stopped. */
    private void leaveAndComeBack() {
        screen.pause().stop();
        // Idling 1 s passes that delay, so the return counts as coming back from the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
    }

    @Test
    public void comingBackShowsTheAppOpenAdAndLoadsTheNext() {
        // The ad is already loaded at start, before any return.
        AppOpenAd first = application.adLoader.ad;
        assertNotNull(first);
        assertSame(screen.get(), application.currentActivity);
        leaveAndComeBack();
        // The listener on the first ad shows that it went through the show path.
        assertTrue(first.getFullScreenContentCallback() instanceof AdDismissListener);
        assertNotNull(application.adLoader.ad);
        // A different object means a fresh load followed the show.
        assertNotSame(first, application.adLoader.ad);
        // The stub dismissed at once, so displayed is false again.
        assertFalse(application.adLoader.displayed);
    }

    @Test
    public void noAppOpenAdOverTheSplashAdAPendingCallOrAShownAd() {
        AppOpenAd loaded = application.adLoader.ad;
        // Each return is tried with exactly one blocker set, and that blocker is cleared before
        // the next.
        ApplicationClass.splashShown = true;
        leaveAndComeBack();
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = true;
        leaveAndComeBack();
        ApplicationClass.callPending = false;
        application.adLoader.displayed = true;
        leaveAndComeBack();
        // The same ad stays loaded, and its null callback shows that none of the three returns
        // showed it.
        assertSame(loaded, application.adLoader.ad);
        assertNull(loaded.getFullScreenContentCallback());
    }
}
