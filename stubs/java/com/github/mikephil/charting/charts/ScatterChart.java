/*
 * Stand-in for MPAndroidChart's ScatterChart (no registry serves the chart library): a view that
 * fits its data's x and y ranges into its content rectangle, draws the left axis's labels and
 * lets its renderer draw the points and their values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChart extends View implements ScatterDataProvider {
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScatterChartRenderer mRenderer;
    private ScatterData mData;
    private float xMin, xMax;

    public ScatterChart(Context context) {
        this(context, null);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
        mAxisRight.setEnabled(false);
        mAxisPaint.setColor(Color.DKGRAY);
        mAxisPaint.setTextSize(Utils.convertDpToPixel(11f));
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The data to draw; the x range and, unless set, the left axis's range follow it. */
    public void setData(ScatterData data) {
        // Null data throws at getDataSets below; the library accepts null and clears the chart.
        mData = data;
        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0 || !(set instanceof ScatterDataSet)) continue;
            ScatterDataSet s = (ScatterDataSet) set;
            xMin = Math.min(xMin, s.getXMin());
            xMax = Math.max(xMax, s.getXMax());
            yMin = Math.min(yMin, s.getYMin());
            yMax = Math.max(yMax, s.getYMax());
        }
        if (xMin > xMax) { xMin = 0; xMax = 0; yMin = 0; yMax = 0; }
        // Half a step of room on each side of the x range, a tenth of the y range above and below.
        float yPad = Math.max((yMax - yMin) * 0.1f, 1f);
        if (!mAxisLeft.mCustomAxisMin) mAxisLeft.mAxisMinimum = yMin - yPad;
        if (!mAxisLeft.mCustomAxisMax) mAxisLeft.mAxisMaximum = yMax + yPad;
        invalidate();
    }

    public void setRenderer(ScatterChartRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() { return mAnimator; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    @Override public ScatterData getScatterData() { return mData; }

    /**
     * Both axes share one transformer set to the left axis's range; the library keeps one per
     * axis.
     */
    @Override public Transformer getTransformer(YAxis.AxisDependency axis) { return mTransformer; }

    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(x, y);
    }

    /** Lays the content rectangle out for the view's size and maps the ranges onto it. */
    private void prepare() {
        float top = Utils.convertDpToPixel(48f);
        float bottom = Utils.convertDpToPixel(16f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight(),
                mAxisLeft.getRequiredWidthSpace(mAxisPaint), top, mAxisRight.getRequiredWidthSpace(mAxisPaint) + Utils.convertDpToPixel(16f), bottom);
        mTransformer.prepareMatrixValuePx(xMin - 0.5f, xMax - xMin + 1f,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn; the library writes its no-data text.
        if (mData == null) return;
        prepare();
        // Three labels, at bottom, middle and top, with no x axis, grid or legend; the library
        // picks rounded steps, six labels by default.
        String[] labels = mAxisLeft.getLabels();
        float[] values = {mAxisLeft.mAxisMinimum, (mAxisLeft.mAxisMinimum + mAxisLeft.mAxisMaximum) / 2f, mAxisLeft.mAxisMaximum};
        for (int i = 0; i < labels.length; i++) {
            canvas.drawText(labels[i], Utils.convertDpToPixel(4f), (float) getPixelForValues(0, values[i], YAxis.AxisDependency.LEFT).y, mAxisPaint);
        }
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }
}
