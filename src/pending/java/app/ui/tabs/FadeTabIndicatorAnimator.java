/*
 * Tab indicator animation that jumps the indicator to the nearer tab and fades it out and back in
 * instead of sliding it.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.LerpUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class FadeTabIndicatorAnimator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, @NonNull Drawable indicator) {
        // Before the halfway point the bounds come from the start tab, and from 0.5 on from the
        // end tab.
        RectF next = calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        float alpha;
        // Alpha falls from 1 at fraction 0 to 0 at 0.5, then rises back to 1 at fraction 1; at
        // fraction 0.25 it is 0.5, which becomes 127 after scaling by 255.
        if (fraction < 0.5f) {
            alpha = LerpUtils.lerpBetween(1, 0, 0, 0.5f, fraction);
        } else {
            alpha = LerpUtils.lerpBetween(0, 1, 0.5f, 1, fraction);
        }
        // Only left and right change; top and bottom keep the indicator's current bounds.
        indicator.setBounds((int) next.left, indicator.getBounds().top, (int) next.right,
                indicator.getBounds().bottom);
        int DESIRED_MAX_ALPHA = 255;
        indicator.setAlpha((int) (alpha * DESIRED_MAX_ALPHA));
    }
}
