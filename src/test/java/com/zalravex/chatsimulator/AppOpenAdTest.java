package com.zalravex.chatsimulator;

import static org.junit.Assert.*;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdDismissListener;
import d.b.b.a.h.a.to;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private ActivityController<Information> screen;
    private ApplicationClass application;

    @Before
    public void startTheApp() {
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = false;
        screen = Robolectric.buildActivity(Information.class).setup();
        application = (ApplicationClass) screen.get().getApplication();
    }

    private void leaveAndComeBack() {
        screen.pause().stop();
        screen.start().resume();
    }

    @Test
    public void comingBackShowsTheAppOpenAdAndLoadsTheNext() {
        to first = (to) application.adLoader.ad;
        assertNotNull(first);
        assertSame(screen.get(), application.currentActivity);
        leaveAndComeBack();
        assertTrue(first.b.c instanceof AdDismissListener);
        assertNotNull(application.adLoader.ad);
        assertNotSame(first, application.adLoader.ad);
        assertFalse(application.adLoader.displayed);
    }

    @Test
    public void noAppOpenAdOverTheSplashAdAPendingCallOrAShownAd() {
        to loaded = (to) application.adLoader.ad;
        ApplicationClass.splashShown = true;
        leaveAndComeBack();
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = true;
        leaveAndComeBack();
        ApplicationClass.callPending = false;
        application.adLoader.displayed = true;
        leaveAndComeBack();
        assertSame(loaded, application.adLoader.ad);
        assertNull(loaded.b.c);
    }
}
