/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (the chart library is not
 * served by any registry here). Only what the app calls: init(Context), which keeps the display
 * metrics, dp to pixels, and drawing a drawable centred on a point.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class Utils {
    private static DisplayMetrics metrics;

    private Utils() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /** dp to pixels by the metrics init kept; unchanged before init. */
    public static float convertDpToPixel(float dp) {
        return metrics == null ? dp : dp * metrics.density;
    }

    /** Draws the drawable at the given size, centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        int save = canvas.save();
        canvas.translate(x - width / 2f, y - height / 2f);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }
}
