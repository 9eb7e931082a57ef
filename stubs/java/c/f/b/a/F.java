// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

/**
 * The player: an inner player, a main-thread handler, an event collector, the surface and the
 * attached source. It plays nothing.
 */
public class F {
    /** The inner player. */
    public final z b_4 = new z();
    /** Handler on the main thread. */
    public final Handler c_4 = new Handler(Looper.getMainLooper());
    /** Collector of the attached source's events. */
    public final Collector j = new Collector();
    /** The output surface, null when none. */
    public Surface k;
    /** Whether the player owns the surface k. */
    public boolean l;
    /** The attached source, null when none. */
    public c.f.b.a.h.j o;
    private long position;

    /** The factory, track selector and load control are unused; drmSessionManager may be null. */
    public F(g_2 renderersFactory, c.f.b.a.j.c_2 trackSelector, e_2 loadControl,
            Object drmSessionManager) {
    }

    /** Seeks to the given position in milliseconds. */
    public void a(long positionMs) {
        position = positionMs;
    }

    /** Drops the surface callbacks; none are registered here. */
    public void b() {
    }

    /** Collects the events of an attached source; there are none to collect here. */
    public static class Collector implements c.f.b.a.h.j.Listener {
        /** Resets the collector. */
        public void e() {
        }
    }
}
