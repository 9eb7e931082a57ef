// Small working replacement for the crystal range seek bar library (not served here).
package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Marker type for the listener of a range bar's final values.
 */
public interface OnRangeSeekbarFinalValueListener<T> {
}
