// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.l;

/** A bandwidth meter. */
public interface d_2 {
}
