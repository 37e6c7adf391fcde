/*
 * Checks MainActivity's one-time terms dialog, its menu, the theme picker and the exit prompt. The
 * terms flag lives in the PREFERENCE file under mycustomdialog: true or absent shows the dialog
 * and false skips it, so most tests write false first. Menu taps go through SplashActivity's
 * static interstitial and tap counter. With the counter at 1, the first tap shows the ad and loads
 * a new one, the second opens at once, and the third shows an ad again. A pending call bypasses
 * both the ad and the counter. All static state is reset before each test.
 */
package com.zalravex.chatsimulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zalravex.chatsimulator.Ads.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void reset() {
        ApplicationClass.splashShown = false;
        ApplicationClass.callPending = false;
        SplashActivity.interstitialAd = null;
        SplashActivity.menuTaps = 1;
    }

    private MainActivity mainWithTermsAccepted() {
        // commit() writes synchronously, so the flag is in place before MainActivity reads it in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("mycustomdialog", false).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsShowUntilAccepted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.accept).performClick();
        assertFalse(terms.isShowing());
        assertFalse(main.getSharedPreferences("PREFERENCE", 0).getBoolean("mycustomdialog", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second MainActivity finds the flag false and shows no dialog, so the latest dialog
        // is still the first one.
        assertSame(terms, ShadowDialog.getLatestDialog());
    }

    @Test
    public void everySecondMenuTapOpensThroughTheAd() {
        // Loads the interstitial first, so the menu has an ad to show.
        SplashActivity.loadAd(RuntimeEnvironment.getApplication());
        MainActivity main = mainWithTermsAccepted();
        InterstitialAd ad = SplashActivity.interstitialAd;
        main.findViewById(R.id.btn1).performClick();
        assertOpened(main, Information.class);
        // A shown ad is replaced by a new load, and splashShown is false again afterwards.
        assertNotSame(ad, SplashActivity.interstitialAd);
        assertFalse(ApplicationClass.splashShown);
        ad = SplashActivity.interstitialAd;
        main.findViewById(R.id.btn2).performClick();
        assertOpened(main, Schedule.class);
        // The second tap opens at once and leaves the ad untouched.
        assertSame(ad, SplashActivity.interstitialAd);
        main.findViewById(R.id.btn4).performClick();
        assertOpened(main, Textsfake.class);
        assertNotSame(ad, SplashActivity.interstitialAd);
    }

    @Test
    public void whileACallIsPendingTheMenuOpensAtOnce() {
        SplashActivity.loadAd(RuntimeEnvironment.getApplication());
        ApplicationClass.callPending = true;
        MainActivity main = mainWithTermsAccepted();
        InterstitialAd ad = SplashActivity.interstitialAd;
        main.findViewById(R.id.btn1).performClick();
        assertOpened(main, Information.class);
        assertSame(ad, SplashActivity.interstitialAd);
        // The counter stays at 1, so a pending call skips the counting as well as the ad.
        assertEquals(1, SplashActivity.menuTaps);
    }

    @Test
    public void themePickerSetsTheCallScreensHeader() {
        MainActivity main = mainWithTermsAccepted();
        int[] choices = {R.id.one, R.id.two, R.id.three, R.id.four};
        int[] pictures = {R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4};
        // The call screens built below play media, so the media must be registered first.
        CallTest.registerMedia();
        for (int n = 0; n < 4; n++) {
            main.findViewById(R.id.btn3).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            picker.findViewById(choices[n]).performClick();
            assertFalse(picker.isShowing());
            assertEquals("Saved", ShadowToast.getTextOfLatestToast());
            // Choice n stores one, two, three or four, and both call screens then show pic1 to
            // pic4 in the same order.
            assertEquals(new String[] {"one", "two", "three", "four"}[n], new PreferenceStore(main).prefs.getString("theme", ""));
            assertEquals(pictures[n], CallTest.pictureOf(Robolectric.buildActivity(Incomzcalls.class).setup().get().headerImage));
            assertEquals(pictures[n], CallTest.pictureOf(Robolectric.buildActivity(Acceptcall.class).setup().get().headerImage));
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = mainWithTermsAccepted();
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.no).performClick();
        assertFalse(prompt.isShowing());
        // No closes the prompt and keeps the activity; Yes, below, finishes it.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }
}
