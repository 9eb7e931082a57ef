/*
 * Logging, toast and formatting helpers shared by the screens, with every log entry tagged
 * "Utils".
 */
package common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public class Utils {
    public static final String TAG = "Utils";

    /**
     * Throws a NullPointerException carrying message when value is null, and does nothing
     * otherwise.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void logWarning(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Minutes, a dot and two-digit seconds: 125 gives "2.05".
     */
    public static String formatDuration(Context context, long seconds) {
        // context is unused. Integer division splits the seconds: 59 gives "0.59", and 3600 gives
        // "60.00".
        return String.format(Locale.US, "%d.%02d", seconds / 60, seconds % 60);
    }

    /**
     * The part after the last dot of the file name, or "" when it has none.
     */
    public static String getFileExtension(String path) {
        // Only the text after the last slash is searched, so a dot in a folder name doesn't count:
        // "/a.b/c" gives "" and "x.tar.gz" gives "gz".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }
}
