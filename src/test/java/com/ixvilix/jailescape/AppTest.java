/*
 * Checks that MyApp and MainActivity connect the app to the vivo SDK and the Unity player, as the
 * UnityPlayer and VivoUnionSDK classes here record it: each logs its calls through
 * android.util.Log, and the tests read those lines back from ShadowLog. JUnit builds a new AppTest
 * for each test, so every test starts with a freshly set-up MainActivity. That setup has already
 * left the player's created and resume lines.
 */
package com.ixvilix.jailescape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Strips the two calls every setup makes and fails if they differ, so a test compares only the
     * calls its own steps cause; for example, logs of created, resume, pause give [pause].
     */
    private static List<String> playerCalls() {
        List<String> calls = logs("UnityPlayer");
        assertEquals(List.of("created", "resume"), calls.subList(0, 2));
        return calls.subList(2, calls.size());
    }

    @Test
    public void appStartInitialisesTheSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // Expects exactly one initSdk line with debug off; the expected id is built with
        // StringDecoder.decode rather than written out.
        assertEquals(List.of("initSdk appId=" + StringDecoder.decode("") + " debug=false"), logs("VivoUnionSDK"));
    }

    @Test
    public void mainScreenShowsThePlayerAndTheWelcome() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof UnityPlayer);
        assertTrue(content.isFocused());
        assertSame(activity, MainActivity.activity);
        assertSame(activity, UnityPlayerActivity.instance);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        // The welcome dialog must close by itself within two seconds of looper time; idleFor runs
        // the delayed work that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(welcome.isShowing());
    }

    @Test
    public void welcomeClosesWithTheScreen() {
        Dialog welcome = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        assertFalse(welcome.isShowing());
    }

    @Test
    public void lifecycleReachesThePlayer() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric recreates the activity on a configuration change unless the manifest says it
        // handles that change. The assertSame at the end proves there was no recreation, which
        // would also have added a second created line.
        controller.pause().resume().configurationChange(landscape);
        controller.windowFocusChanged(true).destroy();
        assertEquals(List.of("pause", "resume", "configurationChanged " + landscape, "windowFocusChanged true", "quit"), playerCalls());
        assertSame(activity, controller.get());
    }

    @Test
    public void inputReachesThePlayer() {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // This constructor makes an ACTION_MULTIPLE event carrying the characters ab, the third
        // kind of key event the activity must pass on.
        KeyEvent multiple = new KeyEvent(now, "ab", 0, 0);
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0);
        MotionEvent motion = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, 1, 0);
        // The joystick source makes this a generic motion event rather than a pointer one.
        motion.setSource(InputDevice.SOURCE_JOYSTICK);
        // Each dispatch returns true because UnityPlayer.injectEvent here does. The expected list
        // has the five events forwarded once each, in this order.
        assertTrue(activity.dispatchKeyEvent(down));
        assertTrue(activity.dispatchKeyEvent(up));
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertTrue(activity.dispatchTouchEvent(touch));
        assertTrue(activity.dispatchGenericMotionEvent(motion));
        List<String> expected = new ArrayList<>();
        for (Object event : List.of(down, up, multiple, touch, motion)) {
            expected.add("injectEvent took " + event);
        }
        assertEquals(expected, playerCalls());
    }

    @Test
    public void adResultIsSentToTheGame() {
        MainActivity.ADCallBackJAVA("x");
        assertEquals(List.of("UnitySendMessage " + StringDecoder.decode("") + "." + StringDecoder.decode("") + "(x)"), playerCalls());
    }

    @Test
    public void quitAsksBeforeFinishing() {
        MainActivity.AD_QuitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons run their listeners through a Handler message, so the looper must
        // run before the result can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling leaves the game running; a second prompt that is confirmed then finishes the
        // activity.
        assertFalse(activity.isFinishing());
        MainActivity.AD_QuitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
