// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

/** A playback error; this stand-in never raises one. */
public class h_2 {
}
