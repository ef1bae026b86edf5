/*
 * Returns the app's package name from a statically held activity, which setUnityActivity must
 * store first; without it the null dereference is caught, its trace printed and null returned.
 */
package com.fenrerex.crackedappchecker;

import android.app.Activity;
import android.content.pm.PackageManager;

public class CrackedAppChecker {

    private static Activity unityActivity;

    public static void setUnityActivity(Activity unityActivity) {
        CrackedAppChecker.unityActivity = unityActivity;
    }

    public static String getPackageName() {
        try {
            PackageManager packageManager = unityActivity.getPackageManager();  
            String packageName = unityActivity.getPackageName();
            return packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
