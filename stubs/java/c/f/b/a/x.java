// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

/** Playback parameters; this stand-in has none. */
public class x {
}
