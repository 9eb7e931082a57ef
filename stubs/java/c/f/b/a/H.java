// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

/** A timeline; this stand-in has no content. */
public class H {
}
