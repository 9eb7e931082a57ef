// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.upstream;

/** A listener of data transfers. */
public interface TransferListener {
}
