// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.extractor;

/** The extractors factory; this stand-in extracts nothing. */
public class DefaultExtractorsFactory {
}
