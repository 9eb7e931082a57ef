// Small working replacement for the crystal range seek bar library (not served here).
package c.c.a.a;

/**
 * Listener told about each change of a range bar's selected values.
 */
public interface a_2<T> {

    /**
     * called with the selected start and end after each change
     */
    void a(T min, T max);
}
