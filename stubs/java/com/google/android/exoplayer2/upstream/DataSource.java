// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.upstream;

/** A data source. */
public interface DataSource {
    /** A factory of data sources. */
    interface Factory {
    }
}
