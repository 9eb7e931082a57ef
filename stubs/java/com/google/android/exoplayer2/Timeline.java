// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

/** A timeline; this stand-in has no content. */
public class Timeline {
}
