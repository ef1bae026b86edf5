/*
 * Runs the whole start once and prints it instead of asserting: the app is launched with the Play
 * Store service installed, then the calls the game's Unity scripts make follow in order. It ends
 * by pumping the main looper until the store country has been sent to Unity.
 */
package com.cybetix.bakeit;

import android.view.MotionEvent;

import com.android.vending.PlayStoreStandIn;
import com.fenrerex.billing.PlayStoreCountryHelper;
import com.fenrerex.crackedappchecker.CrackedAppChecker;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: Android launches the app, then the game's Unity scripts call into it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Set before anything logs, so the launch lines are printed too.
        ShadowLog.stream = System.out;
        PlayStoreStandIn.install(RuntimeEnvironment.getApplication());
        var activity = AppTest.launch();
        System.out.println("launched " + activity.getComponentName().flattenToString());

        CrackedAppChecker.setUnityActivity(UnityPlayer.currentActivity);
        System.out.println("package name: " + CrackedAppChecker.getPackageName());
        activity.stopUnity();
        activity.resumeUnity();
        activity.dispatchTouchEvent(AppTest.touch(MotionEvent.ACTION_DOWN));
        activity.dispatchTouchEvent(AppTest.touch(MotionEvent.ACTION_UP));

        new PlayStoreCountryHelper();
        // Gives up after about ten seconds without failing if the country never arrives.
        AppTest.idleUntil("OnReceivedStoreCountryCode");
    }
}
