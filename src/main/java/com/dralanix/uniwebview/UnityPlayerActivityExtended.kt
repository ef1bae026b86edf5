/*
 * Extends the Unity player activity so every dispatched touch event is first reported to
 * DetectTouchUtils, and offers public methods that run the base resume and pause logic outside the
 * system's lifecycle callbacks.
 */
package com.dralanix.uniwebview

import android.os.Bundle
import android.view.MotionEvent
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.unity3d.player.UnityPlayerActivity

class UnityPlayerActivityExtended : UnityPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Resumes Unity through the base activity's onResume.
     */
    fun resumeUnity(){
        super.onResume()
    }

    /**
     * Pauses Unity through the base activity's onPause.
     */
    fun stopUnity(){
        super.onPause()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch(this, "com.dralanix.uniwebview", event)
        // The report does not consume the event; the base result still decides delivery.
        return super.dispatchTouchEvent(event)
    }
}
