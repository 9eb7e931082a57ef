// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

/** The renderers factory; this stand-in renders nothing. */
public class DefaultRenderersFactory {
    /**
     * The context is ignored here, while ExoPlayer keeps it to build its renderers.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
