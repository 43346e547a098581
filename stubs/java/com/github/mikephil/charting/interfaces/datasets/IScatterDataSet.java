/*
 * Stand-in for MPAndroidChart's IScatterDataSet: what the scatter renderer reads of a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Lacks the library's range getters, so the chart reads ranges from ScatterDataSet only.
 */
public interface IScatterDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    MPPointF getIconsOffset();

    boolean isVisible();

    boolean isDrawIconsEnabled();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    int getColor();

    float getValueTextSize();

    int getValueTextColor();

    float getScatterShapeSize();
}
