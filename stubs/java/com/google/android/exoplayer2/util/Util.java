// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Utilities. */
public class Util {
    /**
     * Returns a user agent of the form "name/version (Android release)", from the app's version
     * name ("?" when it has none).
     */
    public static String getUserAgent(Context context, String applicationName) {
        String version = null;
        try {
            version = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // left null
        }
        // ExoPlayer's form reads "(Linux;Android ...)" and ends with its library version.
        return applicationName + "/" + (version != null ? version : "?")
                + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
