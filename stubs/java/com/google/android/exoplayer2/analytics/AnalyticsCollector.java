// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

/** Collects the events of an attached source; there are none to collect here. */
public class AnalyticsCollector implements MediaSourceEventListener {
    /** Resets the collector. */
    public void resetForNewMediaSource() {
    }
}
