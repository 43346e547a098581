/*
 * Vertical form of CarouselStrategy, created with 1, mirroring the horizontal one on the y-axis.
 * Parent top and start are 0, bottom and end are layoutManager.o, and left and right come from K()
 * and n minus L(). Masks are clipped at top and bottom.
 */
package app.carousel;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselStrategy extends CarouselStrategy {
    public final CarouselLayoutManager layoutManager;

    public VerticalCarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void containMaskWithinBounds(RectF offsetMaskRect, RectF maskRect, RectF boundsRect) {
        // Same trimming as the horizontal form, on top and bottom: mask -20..80 with bounds 0..100
        // gets its top, and the offset top, moved down by 20.
        if (maskRect.top < boundsRect.top && maskRect.bottom > boundsRect.top) {
            float add = boundsRect.top - maskRect.top;
            offsetMaskRect.top += add;
            maskRect.top += add;
        }
        if (maskRect.bottom > boundsRect.bottom && maskRect.top < boundsRect.bottom) {
            float diff = maskRect.bottom - boundsRect.bottom;
            offsetMaskRect.bottom = Math.max(offsetMaskRect.bottom - diff, offsetMaskRect.top);
            maskRect.bottom = Math.max(maskRect.bottom - diff, maskRect.top);
        }
    }

    @Override
    public final float getMainAxisMargins(RecyclerView.LayoutParams params) {
        return (float) (params.topMargin + params.bottomMargin);
    }

    @Override
    public final RectF createMaskRect(float parentHeight, float parentWidth, float verticalMargin, float horizontalMargin) {
        // Full width, inset by verticalMargin at top and bottom.
        return new RectF(0, verticalMargin, parentWidth, parentHeight - verticalMargin);
    }

    @Override
    public final int getParentBottom() {
        return this.layoutManager.o;
    }

    @Override
    public final int getParentEnd() {
        return this.layoutManager.o;
    }

    @Override
    public final int getParentLeft() {
        return this.layoutManager.K();
    }

    @Override
    public final int getParentRight() {
        return this.layoutManager.n - this.layoutManager.L();
    }

    @Override
    public final int getParentStart() {
        return 0;
    }

    @Override
    public final int getParentTop() {
        return 0;
    }

    @Override
    public final void layoutChildWithMargins(View child, int start, int end) {
        int padding = this.layoutManager.K();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Horizontal margins plus E(child) are added to K(), and start and end go in the second
        // and fourth places passed to T.
        int layoutMgrSpace = padding + (params.leftMargin + params.rightMargin + RecyclerView.LayoutManager.E(child));
        RecyclerView.LayoutManager.T(child, padding, start, layoutMgrSpace, end);
    }

    @Override
    public final void adjustMaskEdges(RectF offsetMaskRect, RectF maskRect, RectF boundsRect) {
        // For a mask wholly above the bounds, the offset bottom is floored then lowered by 1, so
        // 3.6 becomes 2, and top is clamped to not exceed it. Wholly below, top is ceiled then
        // raised by 1, so 97.2 becomes 99.
        if (maskRect.bottom <= boundsRect.top) {
            offsetMaskRect.bottom = (float) Math.floor(offsetMaskRect.bottom) - 1f;
            offsetMaskRect.top = Math.min(offsetMaskRect.top, offsetMaskRect.bottom);
        }
        if (maskRect.top >= boundsRect.bottom) {
            offsetMaskRect.top = (float) Math.ceil(offsetMaskRect.top) + 1f;
            offsetMaskRect.bottom = Math.max(offsetMaskRect.top, offsetMaskRect.bottom);
        }
    }

    @Override
    public final void offsetChild(View child, Rect childRect, float offset, float target) {
        // Moves the child vertically by target - (offset + top), truncated to int.
        child.offsetTopAndBottom((int) (target - (offset + (float) childRect.top)));
    }
}
