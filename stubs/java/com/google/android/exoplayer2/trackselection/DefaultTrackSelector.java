// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.trackselection;

/** The track selector; this stand-in selects nothing. */
public class DefaultTrackSelector {
}
