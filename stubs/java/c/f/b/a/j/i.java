// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.j;

/** The selected tracks; this stand-in has none. */
public class i {
}
