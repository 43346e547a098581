/*
 * Reports screen size and density from the Application's DisplayMetrics, which the constructor
 * reads once. The resolution text puts height before width. The density text adds a bucket name
 * that getDpiString picks by comparing densityDpi against the DisplayMetrics density constants
 * with the half-open test in isBetween.
 */
package com.renletix.maccabipregnancy.keptclasses.logger.info;

import android.app.Application;
import android.util.DisplayMetrics;

public class DisplayMetricsInfoImpl implements DisplayMetricsInfo {

    private static final String DPI_LDPI = "ldpi";
    private static final String DPI_MDPI = "mdpi";
    private static final String DPI_TVDPI = "tvdpi";
    private static final String DPI_HDPI = "hdpi";
    private static final String DPI_XHDPI = "xhdpi";
    private static final String DPI_XXHDPI = "xxhdpi";
    private static final String DPI_XXXHDPI = "xxxhdpi";
    private static final String DPI_XHDPIHXXHDPI = "xhdpi<420<xxhdpi";

    private DisplayMetrics displayMetrics;

    public DisplayMetricsInfoImpl(Application application) {
        displayMetrics = application.getResources().getDisplayMetrics();
    }

    @Override
    public int getDeviceScreenHeightInPixel() {
        return displayMetrics.heightPixels;
    }

    @Override
    public int getDeviceScreenWidthInPixel() {
        return displayMetrics.widthPixels;
    }

    @Override
    public String getDeviceResolution() {
        // The leading empty string forces string concatenation. Height comes first, so a screen
        // 2560 pixels tall and 1440 wide gives 2560x1440.
        return "" + displayMetrics.heightPixels + "x" + displayMetrics.widthPixels;
    }

    @Override
    public String getDeviceDensityAsString() {
        // For example, a densityDpi of 480 yields 480dpi (xxhdpi), and 213 yields 213dpi (tvdpi).
        return displayMetrics.densityDpi + "dpi" + " (" + getDpiString(displayMetrics) + ")";
    }

    private String getDpiString(DisplayMetrics displayMetrics) {
        int density_Dpi = displayMetrics.densityDpi;
        String assertDpi;

        // The exact checks for DENSITY_TV (213) and DENSITY_420 must run before the ranges.
        // Otherwise 213 would fall in the mdpi range of 160 to 240, and 420 in the xhdpi range of
        // 320 to 480.
        if (density_Dpi == DisplayMetrics.DENSITY_TV) {
            assertDpi = DPI_TVDPI;
        } else if (density_Dpi == DisplayMetrics.DENSITY_420) {
            assertDpi = DPI_XHDPIHXXHDPI;
        } else if (isBetween(density_Dpi, 0, DisplayMetrics.DENSITY_MEDIUM)) {
            assertDpi = DPI_LDPI;
        } else if (isBetween(density_Dpi, DisplayMetrics.DENSITY_MEDIUM, DisplayMetrics.DENSITY_HIGH)) {
            assertDpi = DPI_MDPI;
        } else if (isBetween(density_Dpi, DisplayMetrics.DENSITY_HIGH, DisplayMetrics.DENSITY_XHIGH)) {
            assertDpi = DPI_HDPI;
        } else if (isBetween(density_Dpi, DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_XXHIGH)) {
            assertDpi = DPI_XHDPI;
        } else if (isBetween(density_Dpi, DisplayMetrics.DENSITY_XXHIGH, DisplayMetrics.DENSITY_XXXHIGH)) {
            assertDpi = DPI_XXHDPI;
        } else {
            // Reached for any density of DENSITY_XXXHIGH (640) or more, which no range above
            // covers.
            assertDpi = DPI_XXXHDPI;
        }

        return assertDpi;
    }

    private boolean isBetween(int resolution, int from, int to) {
        // The lower bound is included and the upper one excluded, so a density of exactly 240 is
        // hdpi, not mdpi.
        return from <= resolution && resolution < to;
    }

}
