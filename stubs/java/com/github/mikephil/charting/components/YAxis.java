/*
 * Stand-in for MPAndroidChart's YAxis: the value range of one side of the chart and the room its
 * labels take.
 */
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class YAxis {
    public enum AxisDependency { LEFT, RIGHT }

    public float mAxisMinimum;
    public float mAxisMaximum;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    private boolean enabled = true;
    private final ValueFormatter formatter = new ValueFormatter();

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** The formatted labels at the bottom, middle and top of the range. */
    public String[] getLabels() {
        return new String[]{formatter.getFormattedValue(mAxisMinimum),
                formatter.getFormattedValue((mAxisMinimum + mAxisMaximum) / 2f),
                formatter.getFormattedValue(mAxisMaximum)};
    }

    /** The width of the widest label plus its margins, 0 for a disabled axis. */
    public float getRequiredWidthSpace(Paint p) {
        if (!enabled) return 0;
        float widest = 0;
        for (String label : getLabels()) widest = Math.max(widest, p.measureText(label));
        return widest + Utils.convertDpToPixel(10f);
    }
}
