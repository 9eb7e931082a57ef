// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.source;

/** Base of the media sources: keeps the listeners of the source's events. */
public abstract class BaseMediaSource implements MediaSource {
    /** The listeners of this source. */
    public final MediaSourceEventListener.EventDispatcher eventDispatcher =
            new MediaSourceEventListener.EventDispatcher();

    /** Removes a listener. */
    public void removeEventListener(MediaSourceEventListener listener) {
        eventDispatcher.listeners.remove(listener);
    }
}
