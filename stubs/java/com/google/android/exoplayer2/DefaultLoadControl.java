// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2;

/** The load control; this stand-in loads nothing. */
public class DefaultLoadControl {
}
