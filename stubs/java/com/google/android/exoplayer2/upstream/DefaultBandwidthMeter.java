// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package com.google.android.exoplayer2.upstream;

/** The default bandwidth meter; this stand-in measures nothing. */
public class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
}
