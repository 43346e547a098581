/*
 * Stand-in for MPAndroidChart's ScatterChartRenderer: draws each point of the chart's data sets as
 * a filled circle, and each point's value above it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer {
    /** Above this many points values are no longer drawn. */
    private static final int MAX_VISIBLE_VALUES = 100;

    protected final ScatterDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XBounds mXBounds = new XBounds();

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        for (IScatterDataSet set : mChart.getScatterData().getDataSets()) {
            if (!set.isVisible()) continue;
            mXBounds.set(mChart, set);
            float[] positions = mChart.getTransformer(set.getAxisDependency())
                    .generateTransformedValuesScatter(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            mRenderPaint.setColor(set.getColor());
            float radius = Utils.convertDpToPixel(set.getScatterShapeSize()) / 2f;
            for (int j = 0; j < positions.length; j += 2) {
                if (!mViewPortHandler.isInBoundsRight(positions[j])) break;
                if (!mViewPortHandler.isInBoundsLeft(positions[j]) || !mViewPortHandler.isInBoundsY(positions[j + 1])) continue;
                // Always a filled circle; the library defaults to squares and offers other shapes.
                c.drawCircle(positions[j], positions[j + 1], radius, mRenderPaint);
            }
        }
    }

    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        for (IScatterDataSet set : mChart.getScatterData().getDataSets()) {
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            mXBounds.set(mChart, set);
            float[] positions = mChart.getTransformer(set.getAxisDependency())
                    .generateTransformedValuesScatter(set, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            float above = Utils.convertDpToPixel(set.getScatterShapeSize());
            for (int j = 0; j < positions.length; j += 2) {
                if (!mViewPortHandler.isInBoundsRight(positions[j])) break;
                if (!mViewPortHandler.isInBoundsLeft(positions[j]) || !mViewPortHandler.isInBoundsY(positions[j + 1])) continue;
                // Text is drawn even when only icons are enabled, and icons never are; the library
                // honours each switch on its own.
                drawValue(c, set.getValueFormatter().getPointLabel(set.getEntryForIndex(j / 2 + mXBounds.min)),
                        positions[j], positions[j + 1] - above, set.getValueTextColor());
            }
        }
    }

    protected boolean isDrawingValuesAllowed(ScatterDataProvider chart) {
        int count = 0;
        for (IScatterDataSet set : chart.getScatterData().getDataSets()) count += set.getEntryCount();
        // A fixed limit of 100 entries; the library scales its settable maximum, 100 by default,
        // by the zoom.
        return count < MAX_VISIBLE_VALUES;
    }

    protected boolean shouldDrawValues(IScatterDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    protected void applyValueTextStyle(IScatterDataSet set) {
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
    }

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    /** The range of entry indexes that is drawn: all of a data set's entries. */
    protected static class XBounds {
        public int min;
        public int max;
        public int range;

        /**
         * Always the whole set; the library narrows it to the entries in view.
         */
        public void set(ScatterDataProvider chart, IScatterDataSet dataSet) {
            min = 0;
            max = Math.max(dataSet.getEntryCount() - 1, 0);
            range = max - min;
        }
    }
}
