// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * The player: an inner player, a main-thread handler, an event collector, the surface and the
 * attached source. It plays nothing.
 */
public class SimpleExoPlayer {
    /** The inner player. */
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    /** Handler on the main thread. */
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    /** Collector of the attached source's events. */
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    /** The output surface, null when none. */
    public Surface surface;
    /** Whether the player owns the surface. */
    public boolean ownsSurface;
    /** The attached source, null when none. */
    public MediaSource mediaSource;
    /**
     * Set by seekTo and never read here, while ExoPlayer moves playback to that position.
     */
    private long position;

    /** The factory, track selector and load control are unused; drmSessionManager may be null. */
    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl, Object drmSessionManager) {
    }

    /** Seeks to the given position in milliseconds. */
    public void seekTo(long positionMs) {
        position = positionMs;
    }

    /** Drops the surface callbacks; none are registered here. */
    public void removeSurfaceCallbacks() {
    }
}
