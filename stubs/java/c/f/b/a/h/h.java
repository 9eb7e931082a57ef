// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.h;

import android.net.Uri;
import android.os.Handler;

/** A source reading media from a Uri; this stand-in reads nothing. */
public class h extends a_2 {
    /** Adds the listener when both handler and listener are given; null for either adds nothing. */
    public h(Uri uri, c.f.b.a.l.g.a_2 dataSourceFactory, c.f.b.a.e.c_2 extractorsFactory,
            Handler eventHandler, j.Listener eventListener) {
        if (eventHandler != null && eventListener != null) {
            b_4.a(eventHandler, eventListener);
        }
    }
}
