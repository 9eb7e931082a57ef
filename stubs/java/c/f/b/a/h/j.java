// Stand-in for ExoPlayer (a renderer, not rebuilt here): keeps the player's state, decodes nothing.
package c.f.b.a.h;

/** A media source. */
public interface j {
    /** Listener of a source's events; this stand-in's sources send none. */
    interface Listener {
    }
}
