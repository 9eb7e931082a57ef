// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** A source reading media from a Uri; this stand-in reads nothing. */
public class ExtractorMediaSource extends BaseMediaSource {
    /** Adds the listener when both handler and listener are given; null for either adds nothing. */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
            MediaSourceEventListener eventListener) {
        // The uri and factories are ignored here, while ExoPlayer keeps them to load the media.
        if (eventHandler != null && eventListener != null) {
            eventDispatcher.addEventListener(eventHandler, eventListener);
        }
    }
}
