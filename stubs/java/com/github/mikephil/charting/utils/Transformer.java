/*
 * Stand-in for MPAndroidChart's Transformer: maps values to pixels of the view port (x grows to the
 * right, y upwards).
 */
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The value ranges the content rectangle spans. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1f : deltaY;
    }

    public MPPointD getPixelForValues(float x, float y) {
        android.graphics.RectF r = mViewPortHandler.getContentRect();
        return MPPointD.getInstance(r.left + (x - xMin) / xRange * r.width(), r.bottom - (y - yMin) / yRange * r.height());
    }

    /** The pixels of the entries from..to (x, y pairs), as many as the x phase lets show. */
    public float[] generateTransformedValuesScatter(IScatterDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        float[] values = new float[Math.max(count, 0)];
        for (int j = 0; j < values.length; j += 2) {
            com.github.mikephil.charting.data.Entry e = data.getEntryForIndex(j / 2 + from);
            MPPointD p = getPixelForValues(e.getX(), e.getY() * phaseY);
            values[j] = (float) p.x;
            values[j + 1] = (float) p.y;
        }
        return values;
    }
}
