// Stand-in for the CrystalRangeSeekbar library (com.crystal:crystalrangeseekbar), which no
// registry serves: the listener told of the chosen range.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
