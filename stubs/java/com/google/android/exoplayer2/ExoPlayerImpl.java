// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The inner player: keeps play-when-ready and the listeners. Its state is idle until a source is
 * prepared, ready once prepared, and idle again after release. Each prepare and each change of
 * play-when-ready is told to the listeners at once, as onPlayerStateChanged.
 */
public class ExoPlayerImpl implements Player {
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;

    /** Adds a listener. */
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Sets play-when-ready, telling the listeners when it changes. */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            report();
        }
    }

    /** Prepares the source: with nothing to decode the player is ready at once. */
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        // ExoPlayer first reports STATE_BUFFERING (2) and reaches ready later from its playback
        // thread.
        state = STATE_READY;
        report();
    }

    /** Returns play-when-ready. */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Releases the player, which goes back to idle without telling the listeners. */
    public void release() {
        state = STATE_IDLE;
    }

    private void report() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
