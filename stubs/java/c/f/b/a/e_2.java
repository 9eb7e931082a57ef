// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a;

/** The load control; this stand-in loads nothing. */
public class e_2 {
}
