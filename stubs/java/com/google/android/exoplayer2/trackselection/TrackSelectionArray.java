// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.trackselection;

/** The selected tracks; this stand-in has none. */
public class TrackSelectionArray {
}
