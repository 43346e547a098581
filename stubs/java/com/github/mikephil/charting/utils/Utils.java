/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (the chart library is not
 * served by any registry here). Only what the app calls: init(Context), which keeps the display
 * metrics.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class Utils {
    private static DisplayMetrics metrics;

    private Utils() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }
}
