/*
 * Robolectric tests that start the app through its manifest launcher intent and check what the
 * activity, the Unity player, CrackedAppChecker and PlayStoreCountryHelper do, mostly by reading
 * the Android log captured by ShadowLog. launch(), idleUntil() and touch() are shared with
 * StartExample, and logs() flattens the captured lines so that assertions can match the exact text
 * the stubs and app code write.
 */
package com.cybetix.bakeit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.PlayStoreStandIn;
import com.dralanix.uniwebview.UnityPlayerActivityExtended;
import com.fenrerex.billing.PlayStoreCountryHelper;
import com.fenrerex.crackedappchecker.CrackedAppChecker;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that the manifest's launcher intent names, as Android does. */
    static UnityPlayerActivityExtended launch() throws ClassNotFoundException {
        // Finds the MAIN/LAUNCHER activity declared in the manifest, so a manifest with no
        // launcher makes the intent null and this throws; the cast fails if that activity is not
        // UnityPlayerActivityExtended.
        var app = RuntimeEnvironment.getApplication();
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        var activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so Unity's resume line is already
        // logged on return.
        return (UnityPlayerActivityExtended) Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper until a log line holds the text, for at most ten seconds. */
    static void idleUntil(String text) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep, about ten seconds; it stops early once the text
        // shows up, and never fails by itself, leaving that to the caller's assertions.
        for (int i = 0; i < 1000 && !logs().contains(text); i++) {
            // Runs the tasks posted to the main thread, where billing callbacks arrive, while the
            // sleep gives background threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static String logs() {
        // Each entry becomes "tag: message" and entries are joined by newlines, so contains and
        // endsWith match against that form.
        return ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.joining("\n"));
    }

    static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down time equals event time, giving a fresh gesture at x 10, y 400 with no meta keys.
        return MotionEvent.obtain(now, now, action, 10, 400, 0);
    }

    @Test
    public void launcherIntentStartsTheActivityAndUnityResumes() throws Exception {
        var activity = launch();
        // The stub's onCreate stores the activity here.
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(logs().contains("Unity: Unity player resumed"));
    }

    @Test
    public void touchIsReportedAndDispatchedByTheBaseActivity() throws Exception {
        var activity = launch();
        // With no consuming view the touch is not handled, so dispatch returns false.
        assertFalse(activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));
        var view = new View(activity);
        view.setClickable(true);
        activity.setContentView(view);
        // Lets the posted layout work run so the clickable view can take the next touch and return
        // true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));
        assertTrue(logs().contains("com.dralanix.uniwebview reported a touch on "
                + "com.dralanix.uniwebview.UnityPlayerActivityExtended: ACTION_DOWN"));
    }

    @Test
    public void stopAndResumeReachTheUnityPlayer() throws Exception {
        var activity = launch();
        // Clearing first makes endsWith check only the lines logged by the calls below.
        ShadowLog.clear();
        activity.stopUnity();
        assertTrue(logs().endsWith("Unity: Unity player paused"));
        activity.resumeUnity();
        assertTrue(logs().endsWith("Unity: Unity player resumed"));
    }

    @Test
    public void packageNameIsTheAppsOnceTheActivityIsSet() throws Exception {
        // Before any activity is set there is no package to report, so this is null.
        assertNull(CrackedAppChecker.getPackageName());
        launch();
        CrackedAppChecker.setUnityActivity(UnityPlayer.currentActivity);
        assertEquals("com.cybetix.bakeit", CrackedAppChecker.getPackageName());
    }

    /**
     * The fr-rFR qualifier makes France the default locale, which PlayStoreStandIn reports as
     * "FR".
     */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void storeCountryIsSentToUnity() throws Exception {
        // Must come before the helper is created, or binding finds no billing service.
        PlayStoreStandIn.install(RuntimeEnvironment.getApplication());
        launch();
        new PlayStoreCountryHelper();
        idleUntil("country code: ");
        assertTrue(logs().contains("Unity: UnitySendMessage DeviceSettingsManager.OnReceivedStoreCountryCode(FR)"));
    }

    @Test
    public void withoutPlayStoreSetupFailsAndUnityReceivesNothing() throws Exception {
        launch();
        new PlayStoreCountryHelper();
        idleUntil("Error code: ");
        // 3 is the billing library's BILLING_UNAVAILABLE, the result when no Play Store service
        // can be bound.
        assertTrue(logs().contains("PlayStoreCountryHelper: Error code: 3"));
        assertFalse(logs().contains("UnitySendMessage"));
    }
}
