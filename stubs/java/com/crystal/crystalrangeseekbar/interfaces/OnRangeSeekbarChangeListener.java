// Small working replacement for the crystal range seek bar library (not served here).
package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Listener told about each change of a range bar's selected values.
 */
public interface OnRangeSeekbarChangeListener<T> {

    /**
     * called with the selected start and end after each change
     */
    void valueChanged(T min, T max);
}
