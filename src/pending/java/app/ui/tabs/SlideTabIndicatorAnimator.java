/*
 * Tab indicator animation that slides the indicator between tabs with its two edges on different
 * easing curves, so it stretches during the move and shrinks back to the target tab's width at the
 * end.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.LerpUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class SlideTabIndicatorAnimator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, @NonNull Drawable indicator) {
        RectF start = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF end = calculateIndicatorWidthForTab(tabLayout, endTitle);
        float left;
        float right;
        // The edge leading the motion follows sin, which is fast early, and the trailing edge
        // follows 1 - cos, which is slow early; at fraction 0.5 these give about 0.71 and 0.29, so
        // mid-slide the indicator spans more than either tab.
        if (start.left < end.left) {
            // Moving right
            // Right edge moves immediately
            right = (float) Math.sin(fraction * Math.PI / 2.0);
            // Left edge moves following
            left = (float) (1 - Math.cos(fraction * Math.PI / 2.0));
        } else {
            // Moving left
            // Left edge moves immediately
            left = (float) Math.sin(fraction * Math.PI / 2.0);
            // Right edge moves following
            right = (float) (1 - Math.cos(fraction * Math.PI / 2.0));
        }
        // Each edge moves from the start tab's edge to the end tab's edge by its own fraction;
        // both fractions are 0 at fraction 0 and 1 at fraction 1, so the indicator starts on the
        // start tab and lands exactly on the end tab.
        indicator.setBounds(LerpUtils.lerp((int) start.left, (int) end.left, left),
                indicator.getBounds().top,
                LerpUtils.lerp((int) start.right, (int) end.right, right),
                indicator.getBounds().bottom);
    }
}
