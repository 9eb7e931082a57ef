// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

import android.content.Context;

/** The renderers factory; this stand-in renders nothing. */
public class g_2 {
    public g_2(Context context) {
    }
}
