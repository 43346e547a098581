/*
 * Draws a shaded band between `lowerLimit` and `upperLimit` behind a scatter chart, then draws a
 * marker and a value badge for each visible point. The marker and badge are red when the point's
 * value is outside the limits and blue/white otherwise. `drawValues` replaces the library's value
 * pass. It reads the public fields `chart`, `context`, `upperLimit` and `lowerLimit`, so the
 * caller must set all four before the chart draws. Pixel positions come from the library's
 * transformer, and each point's icons are placed relative to those positions with the data set's
 * icon offset.
 */
package app.chart.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.renletix.maccabipregnancy.R;

import app.compat.ColorResolver;
import app.compat.ColorResolver.DrawableLoader;

import java.util.List;

public final class ScatterValueRenderer extends ScatterChartRenderer {

    /**
     * Values above this mark a point red, but only while it is greater than zero. Together with
     * `lowerLimit` it also sets the vertical extent of the shaded band.
     */
    public float upperLimit;
    public float lowerLimit;
    /**
     * Used only for axis label widths and overall width when sizing the band; pixel conversion
     * goes through the inherited `mChart`.
     */
    public ScatterChart chart;
    public Context context;

    public ScatterValueRenderer(final ScatterDataProvider chart, final ChartAnimator animator,
                                final ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(final Canvas canvas) {
        // A new paint is built on every draw call; its stroke settings are also what the axes
        // measure their required width against.
        final Paint bg = new Paint();
        bg.setColor(ColorResolver.getColor(context, R.color.white_smoke));
        bg.setStrokeWidth(3);

        // The x argument is irrelevant here; only the pixel y of each limit on the left axis is
        // used as a band edge.
        final double yTopValue = ((ScatterChart) mChart).getPixelForValues(0, upperLimit,
                YAxis.AxisDependency.LEFT).y;

        final double yBottomValue = ((ScatterChart) mChart).getPixelForValues(0, lowerLimit,
                YAxis.AxisDependency.LEFT).y;

        // The band spans from the left axis labels to half the right axis label width short of the
        // right edge. For example, with a left width of 40, a chart width of 1000 and a right
        // width of 60, it runs from x=40 to x=970.
        canvas.drawRect(chart.getAxisLeft().getRequiredWidthSpace(bg),
                (float) yTopValue,
                chart.getWidth() - (chart.getAxisRight().getRequiredWidthSpace(bg) / 2),
                (float) yBottomValue,
                bg);

        // if values are drawn
        if (isDrawingValuesAllowed(mChart)) {

            final List<IScatterDataSet> dataSets = mChart.getScatterData().getDataSets();

            for (int i = 0; i < mChart.getScatterData().getDataSetCount(); i++) {

                final IScatterDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                // Limits the pass to entries within the visible x range; `mXBounds.min` is later
                // added back to turn a position index into an entry index.
                mXBounds.set(mChart, dataSet);

                final Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                final float phaseX = mAnimator.getPhaseX();
                final float phaseY = mAnimator.getPhaseY();

                final float[] positions = trans.generateTransformedValuesScatter(
                        dataSet, phaseX, phaseY, mXBounds.min, mXBounds.max);

                final MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                // `positions` holds x,y pairs, so `j` steps by two and `j + 1` is the y of the
                // same point.
                for (int j = 0; j < positions.length; j += 2) {

                    // The first point past the right edge ends the loop for this data set, so
                    // later entries in the set are not drawn. Points only off the left or
                    // top/bottom edges are skipped and the loop goes on.
                    if (!mViewPortHandler.isInBoundsRight(positions[j]))
                        break;

                    if (!mViewPortHandler.isInBoundsLeft(positions[j])
                            || !mViewPortHandler.isInBoundsY(positions[j + 1]))
                        continue;

                    // For example, `j` = 4 with `mXBounds.min` = 10 reads entry 12, the third
                    // visible point.
                    final Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);


                    if (dataSet.isDrawIconsEnabled()) {
                        final Drawable icon;
                        final int color;
                        // With `upperLimit` 10 and `lowerLimit` 2, y=12 and y=1 are red and y=5 is
                        // blue. With `upperLimit` 0, only values below `lowerLimit` turn red.
                        if ((upperLimit > 0 && entry.getY() > upperLimit) || (entry.getY() < lowerLimit)) {
                            color = Color.RED;
                            icon = DrawableLoader.getDrawable(context, R.drawable.ic_rounded_rectangle_red);
                            final Drawable innerCircle = DrawableLoader.getDrawable(context, R.drawable.circle_inner_circle_red);
                            Utils.drawImage(
                                    canvas,
                                    innerCircle,
                                    (int) (positions[j] + iconsOffset.x),
                                    (int) (positions[j + 1] + iconsOffset.y),
                                    innerCircle.getIntrinsicWidth(),
                                    innerCircle.getIntrinsicHeight());
                        } else {
                            color = Color.WHITE;
                            icon = DrawableLoader.getDrawable(context, R.drawable.ic_rounded_rectangle_blue);
                            final Drawable innerCircle = DrawableLoader.getDrawable(context, R.drawable.circle_inner_circle);
                            Utils.drawImage(
                                    canvas,
                                    innerCircle,
                                    (int) (positions[j] + iconsOffset.x),
                                    (int) (positions[j + 1] + iconsOffset.y),
                                    innerCircle.getIntrinsicWidth(),
                                    innerCircle.getIntrinsicHeight());
                        }

                        // The badge size is taken from the blue rectangle drawable whichever
                        // colour was chosen above.
                        final VectorDrawable d = (VectorDrawable) context.getResources().getDrawable(R.drawable.ic_rounded_rectangle_blue);

                        final double drawableHeight = d.getIntrinsicHeight();
                        final double drawableWidth = d.getIntrinsicWidth();

                        // draw the value badge centered above the point
                        final int badgeX = (int) (positions[j] + iconsOffset.x);
                        // The badge centre sits 95 pixels above the point. For example, a point at
                        // (200, 500) with a zero offset and an 80×60 badge gives a top-left corner
                        // of (160, 375).
                        final int badgeY = (int) (positions[j + 1] + iconsOffset.y) - 95;
                        final int badgeWidth = (int) drawableWidth;
                        final int badgeHeight = (int) drawableHeight;
                        final Rect bounds = new Rect();
                        final MPPointF drawOffset = MPPointF.getInstance();
                        drawOffset.x = badgeX - badgeWidth / 2;
                        drawOffset.y = badgeY - badgeHeight / 2;
                        // Keeps the icon's current top-left and only resizes it. The canvas
                        // translation then moves it into place, and `restoreToCount` undoes the
                        // translation for the next point.
                        icon.copyBounds(bounds);
                        icon.setBounds(bounds.left, bounds.top, badgeWidth + bounds.left, badgeHeight + bounds.top);
                        final int saveId = canvas.save();
                        canvas.translate(drawOffset.x, drawOffset.y);
                        icon.draw(canvas);
                        canvas.restoreToCount(saveId);


                        final Paint paint = new Paint();
                        paint.setColor(color);
                        paint.setTextSize(30);
                        // Labels are drawn only when both icons and values are enabled, since this
                        // sits inside the icon branch. The label is placed 90 pixels above the
                        // point, in the same colour as the badge state.
                        if (dataSet.isDrawValuesEnabled()) {
                            drawValue(canvas,
                                    dataSet.getValueFormatter().getPointLabel(entry),
                                    positions[j],
                                    (int) (positions[j + 1] + iconsOffset.y) - 90,
                                    color);
                        }

                    }
                }

                // Returns the pooled point taken from `MPPointF.getInstance` for this data set.
                MPPointF.recycleInstance(iconsOffset);
            }
        }
    }
}
