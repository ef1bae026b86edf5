// Stand-in for the SafeDK ad SDK's touch reporting (not served): logs each reported touch.
package com.safedk.android.analytics.brandsafety;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(Activity activity, String tag, MotionEvent event) {
        Log.i("DetectTouchUtils", tag + " reported a touch on " + activity.getLocalClassName() + ": "
                + MotionEvent.actionToString(event.getAction()));
    }
}
