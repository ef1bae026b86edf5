// Stand-in for the Unity engine's activity (the engine is not served): only the members the app calls.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Real Unity also pauses its player here; this stub only logs.
        Log.i("Unity", "Unity player paused");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("Unity", "Unity player resumed");
    }
}
