// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.h;

/** The track groups of a source; this stand-in has none. */
public class B {
}
