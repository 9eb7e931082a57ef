// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listener of a source's events; this stand-in's sources send none. */
public interface MediaSourceEventListener {
    /** The listeners of a source, each with the handler it is called on. */
    class EventDispatcher {
        final List<MediaSourceEventListener> listeners = new CopyOnWriteArrayList<>();

        /** Adds a listener; the handler is not kept, as no event is ever sent. */
        public void addEventListener(Handler handler, MediaSourceEventListener listener) {
            listeners.add(listener);
        }
    }
}
