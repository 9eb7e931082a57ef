// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.l;

/** A listener of data transfers. */
public interface w {
}
