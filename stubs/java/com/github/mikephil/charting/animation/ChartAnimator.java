/*
 * Stand-in for MPAndroidChart's ChartAnimator (no registry serves the chart library): the phases
 * a renderer scales its points by. Charts here draw at once, so both phases stay 1.
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
