// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.j;

/** The track selector; this stand-in selects nothing. */
public class c_2 {
}
