// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.e;

/** The extractors factory; this stand-in extracts nothing. */
public class c_2 {
}
