/*
 * Stand-in for MPAndroidChart's MPPointD: a point in double pixels.
 */
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public static MPPointD getInstance(double x, double y) {
        MPPointD p = new MPPointD();
        p.x = x;
        p.y = y;
        return p;
    }
}
