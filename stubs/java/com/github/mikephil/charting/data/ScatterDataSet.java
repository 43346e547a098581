/*
 * Stand-in for MPAndroidChart's ScatterDataSet: the entries of one series, ordered by x, with how
 * they are drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class ScatterDataSet implements IScatterDataSet {
    private final List<Entry> entries;
    private final String label;
    private boolean drawIcons;
    private boolean drawValues = true;
    private int color = Color.rgb(30, 90, 168);
    private float valueTextSize = 12f;
    private int valueTextColor = Color.BLACK;
    private float shapeSize = 12f;
    private final MPPointF iconsOffset = MPPointF.getInstance(0, 0);
    private final ValueFormatter formatter = new ValueFormatter();

    public ScatterDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    /**
     * Always LEFT, with no setter; the library's defaults to LEFT but can change.
     */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

    @Override public MPPointF getIconsOffset() { return iconsOffset; }

    /**
     * Always true; the library's can be hidden with setVisible.
     */
    @Override public boolean isVisible() { return true; }

    @Override public boolean isDrawIconsEnabled() { return drawIcons; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public ValueFormatter getValueFormatter() { return formatter; }

    @Override public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    @Override public float getValueTextSize() { return valueTextSize; }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public float getScatterShapeSize() { return shapeSize; }

    public void setScatterShapeSize(float size) { shapeSize = size; }

    public float getXMin() { return bound(true, false); }

    public float getXMax() { return bound(true, true); }

    public float getYMin() { return bound(false, false); }

    public float getYMax() { return bound(false, true); }

    private float bound(boolean x, boolean max) {
        // An empty set gives 0 for every bound; the library's keeps Float.MAX_VALUE as min and
        // -Float.MAX_VALUE as max.
        float result = 0;
        for (int i = 0; i < entries.size(); i++) {
            float v = x ? entries.get(i).getX() : entries.get(i).getY();
            if (i == 0 || (max ? v > result : v < result)) result = v;
        }
        return result;
    }
}
