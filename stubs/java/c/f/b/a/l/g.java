// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.l;

/** A data source. */
public interface g {
    /** A factory of data sources. */
    interface a_2 {
    }
}
