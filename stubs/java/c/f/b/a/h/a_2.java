// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.h;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Base of the media sources: keeps the listeners of the source's events. */
public abstract class a_2 implements j {
    /** The listeners of this source. */
    public final Listeners b_4 = new Listeners();

    /** Removes a listener. */
    public void a(j.Listener listener) {
        b_4.listeners.remove(listener);
    }

    /** The listeners of a source, each with the handler it is called on. */
    public static class Listeners {
        final List<j.Listener> listeners = new CopyOnWriteArrayList<>();

        /** Adds a listener; the handler is not kept, as no event is ever sent. */
        public void a(Handler handler, j.Listener listener) {
            listeners.add(listener);
        }
    }
}
