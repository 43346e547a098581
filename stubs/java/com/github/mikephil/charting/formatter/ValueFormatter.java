/*
 * Stand-in for MPAndroidChart's ValueFormatter: the label drawn for a point (its value, without
 * trailing zeros).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public class ValueFormatter {
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
