// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.l;

/** The default bandwidth meter; this stand-in measures nothing. */
public class l implements d_2, w {
}
