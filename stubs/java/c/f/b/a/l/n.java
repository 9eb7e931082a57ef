// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.l;

import android.content.Context;

/** The default data source factory; this stand-in opens nothing. */
public class n implements g.a_2 {
    public n(Context context, String userAgent, w transferListener) {
    }
}
