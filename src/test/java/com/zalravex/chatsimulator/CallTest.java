/*
 * Drives the call screens under Robolectric: Information's save form, Schedule's now and timed
 * buttons, the ringing Incomzcalls screen and the answered Acceptcall screen with its timer. The
 * helpers give what a device would give: known media for the players and a nonzero ring volume.
 * They also write preferences through PreferenceStore before a screen starts, so the screen reads
 * them in onCreate, and they check the next started activity. Time moves only when idle is called,
 * so timer and schedule checks count whole seconds exactly. callPending is static and is cleared
 * before each test.
 */
package com.zalravex.chatsimulator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.widget.ImageView;

import com.zalravex.chatsimulator.Ads.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /** The device's part: the ringtone and the call sound are known media, the ring volume is up. */
    static void registerMedia() {
        Application context = RuntimeEnvironment.getApplication();
        // Longer than a call lasts: a looping player whose media ends spins on Robolectric.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(600000, 0);
        // The URI built from the raw resource id must match the one the player is given, or the
        // shadow has no media info for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.scary), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, RingtoneManager.getDefaultUri(1)), info);
        // Flags 0 sets the volume without showing any volume UI.
        context.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
    }

    static int pictureOf(ImageView view) {
        // Headers are compared by the resource id their drawable was created from, so a theme maps
        // to a drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void save(String key, String value) {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        // apply() writes to disk later but updates the in-memory values at once, so a screen built
        // right after reads them.
        store.editor.putString(key, value);
        store.editor.apply();
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start; with nothing started it returns null and this throws NullPointerException.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Before
    public void reset() {
        ApplicationClass.callPending = false;
        registerMedia();
    }

    @Test
    public void informationSavesTrimmedNameAndNumber() {
        Information information = Robolectric.buildActivity(Information.class).setup().get();
        // Surrounding spaces test trimming: "  Ann " must be saved as "Ann".
        information.nameInput.setText("  Ann ");
        information.numberInput.setText(" 555 0100 ");
        information.findViewById(R.id.save).performClick();
        assertEquals("Information saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann", information.preferences.prefs.getString("name", null));
        assertEquals("555 0100", information.preferences.prefs.getString("number", null));
    }

    @Test
    public void informationNeedsNameAndNumber() {
        Information information = Robolectric.buildActivity(Information.class).setup().get();
        information.nameInput.setText("   ");
        information.numberInput.setText("555");
        information.findViewById(R.id.save).performClick();
        // The name is checked first, so a blank name is reported even when a number is present.
        assertEquals("Please Enter name", ShadowToast.getTextOfLatestToast());
        information.nameInput.setText("Ann");
        information.numberInput.setText(" ");
        information.findViewById(R.id.save).performClick();
        assertEquals("Please Enter number", ShadowToast.getTextOfLatestToast());
        // Neither failed save writes any key.
        assertFalse(information.preferences.prefs.contains("name"));
        assertFalse(information.preferences.prefs.contains("number"));
    }

    @Test
    public void scheduleOpensTheCallNowOrAfterItsDelay() {
        Schedule schedule = Robolectric.buildActivity(Schedule.class).setup().get();
        schedule.findViewById(R.id.now).performClick();
        assertOpened(schedule, Incomzcalls.class);
        int[] timers = {R.id.tensec, R.id.thirtysec, R.id.onemint, R.id.fivemin, R.id.twentymin};
        // Pairs each timer button with the delay in seconds the test expects: tensec 10, thirtysec
        // 20, onemint 30, fivemin 40 and twentymin 60.
        int[] delays = {10, 20, 30, 40, 60};
        for (int n = 0; n < timers.length; n++) {
            schedule.findViewById(timers[n]).performClick();
            assertEquals("Timer set. Call will come in that time.", ShadowToast.getTextOfLatestToast());
            assertTrue(ApplicationClass.callPending);
            // A second timer tap while one is pending is refused; for thirtysec, a new ten-second
            // timer would open the call at 10 s, and the null check at 19 s shows none was set.
            schedule.findViewById(R.id.tensec).performClick();
            assertEquals("Call Already Pending", ShadowToast.getTextOfLatestToast());
            // Idling one second short and then one more pins the call to its exact second: for 30
            // s, nothing has started at 29 s and the call opens at 30 s.
            idle(delays[n] - 1);
            assertNull(shadowOf(schedule).getNextStartedActivity());
            idle(1);
            assertOpened(schedule, Incomzcalls.class);
            assertFalse(ApplicationClass.callPending);
        }
    }

    @Test
    public void incomingCallRingsShowsTheCallerAndAnswers() {
        save("name", "Ann");
        save("number", "555 0100");
        // Theme "two" must give pic2 as the header.
        save("theme", "two");
        Incomzcalls call = Robolectric.buildActivity(Incomzcalls.class).setup().get();
        assertTrue(call.ringtone.isPlaying());
        assertEquals("Ann", call.nameView.getText().toString());
        assertEquals("555 0100", call.numberView.getText().toString());
        assertEquals(R.drawable.pic2, pictureOf(call.headerImage));
        call.answerButton.performClick();
        assertFalse(call.ringtone.isPlaying());
        assertOpened(call, Acceptcall.class);
        // Answering opens Acceptcall without finishing the ringing screen.
        assertFalse(call.isFinishing());
    }

    @Test
    public void incomingCallKeepsTheLayoutDefaultsAndRejects() {
        Incomzcalls call = Robolectric.buildActivity(Incomzcalls.class).setup().get();
        assertEquals(call.getString(R.string.unknown_caller), call.nameView.getText().toString());
        assertEquals(call.getString(R.string.unknown_number), call.numberView.getText().toString());
        // With no saved name, number or theme, the layout's own texts and a plain colour header
        // stay.
        assertTrue(call.headerImage.getDrawable() instanceof ColorDrawable);
        call.rejectButton.performClick();
        assertFalse(call.ringtone.isPlaying());
        assertTrue(call.isFinishing());
        // A theme value outside the picker's set, such as "five", falls back to pic1.
        save("theme", "five");
        ActivityController<Incomzcalls> left = Robolectric.buildActivity(Incomzcalls.class).setup();
        assertEquals(R.drawable.pic1, pictureOf(left.get().headerImage));
        left.get().onBackPressed();
        left.destroy();
        // Back followed by destroy must leave the ringtone stopped.
        assertFalse(left.get().ringtone.isPlaying());
    }

    @Test
    public void answeredCallCountsAndEnds() {
        save("name", "Ann");
        save("number", "555 0100");
        ActivityController<Acceptcall> controller = Robolectric.buildActivity(Acceptcall.class).setup();
        Acceptcall call = controller.get();
        assertTrue(call.mediaPlayer.isPlaying());
        assertTrue(call.mediaPlayer.isLooping());
        assertEquals("Ann", call.nameView.getText().toString());
        assertEquals("555 0100", call.numberView.getText().toString());
        // The timer already reads 00:01 right after setup; 9 more seconds give 00:10 and 50 more
        // give 01:00.
        assertEquals("00:01", call.timerView.getText().toString());
        idle(9);
        assertEquals("00:10", call.timerView.getText().toString());
        idle(50);
        assertEquals("01:00", call.timerView.getText().toString());
        call.endCallButton.performClick();
        assertFalse(call.mediaPlayer.isPlaying());
        assertOpened(call, MainActivity.class);
        assertTrue(call.isFinishing());
        controller.destroy();
        // 480 more seconds after destroy still leave 01:00, so no tick outlives the activity.
        idle(480);
        assertEquals("01:00", call.timerView.getText().toString());
    }

    @Test
    public void answeredCallClosesAtEightMinutesAndOnBack() {
        ActivityController<Acceptcall> controller = Robolectric.buildActivity(Acceptcall.class).setup();
        Acceptcall call = controller.get();
        // From 00:01 at setup, 478 s reach 07:59; one more second reaches eight minutes, and the
        // screen finishes itself.
        idle(478);
        assertEquals("07:59", call.timerView.getText().toString());
        assertFalse(call.isFinishing());
        idle(1);
        assertTrue(call.isFinishing());
        controller.destroy();
        // State END means the player was released when the activity was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.mediaPlayer).getState());
        Acceptcall other = Robolectric.buildActivity(Acceptcall.class).setup().get();
        // Back acts like the end-call button: it stops the sound, opens MainActivity and finishes.
        other.onBackPressed();
        assertFalse(other.mediaPlayer.isPlaying());
        assertOpened(other, MainActivity.class);
        assertTrue(other.isFinishing());
    }
}
