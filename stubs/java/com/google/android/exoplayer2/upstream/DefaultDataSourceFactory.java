// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** The default data source factory; this stand-in opens nothing. */
public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Arguments ignored; ExoPlayer keeps them to create data sources.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener transferListener) {
    }
}
