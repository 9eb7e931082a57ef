// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

/** A playback error; this stand-in never raises one. */
public class ExoPlaybackException {
}
