// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The inner player: keeps play-when-ready and the listeners. Its state is 1 (idle) until a source
 * is prepared, 3 (ready) once prepared, and 1 again after release. Each prepare and each change of
 * play-when-ready is told to the listeners at once, as a(playWhenReady, state).
 */
public class z {
    /** Listener of the player's events. */
    public interface b_2 {
        void a(H timeline, Object manifest, int reason);

        void a(c.f.b.a.h.B trackGroups, c.f.b.a.j.i trackSelections);

        void i();

        void a(boolean playWhenReady, int playbackState);

        void a(int reason);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void a(boolean isLoading);

        void a(h_2 error);

        void a(x parameters);
    }

    private final List<b_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = 1;

    /** Adds a listener. */
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    /** Sets play-when-ready, telling the listeners when it changes. */
    public void b(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            report();
        }
    }

    /** Prepares the source: with nothing to decode the player is ready (3) at once. */
    public void a(c.f.b.a.h.j source, boolean resetPosition, boolean resetState) {
        state = 3;
        report();
    }

    /** Returns play-when-ready. */
    public boolean y() {
        return playWhenReady;
    }

    /** Releases the player, which goes back to idle (1) without telling the listeners. */
    public void a() {
        state = 1;
    }

    private void report() {
        for (b_2 listener : listeners) {
            listener.a(playWhenReady, state);
        }
    }
}
