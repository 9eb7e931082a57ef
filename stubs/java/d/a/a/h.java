// Small working replacement for the FFmpeg Android wrapper library (not served here).
package d.a.a;

import android.content.Context;

/**
 * Holds the context the ffmpeg runner is made with.
 */
public class h {

    /**
     * the context given at construction
     */
    public final Context context;

    public h(Context context) {
        this.context = context;
    }
}
