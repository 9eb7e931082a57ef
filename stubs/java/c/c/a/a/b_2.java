// Small working replacement for the crystal range seek bar library (not served here).
package c.c.a.a;

/**
 * Marker type for the listener of a range bar's final values.
 */
public interface b_2<T> {
}
