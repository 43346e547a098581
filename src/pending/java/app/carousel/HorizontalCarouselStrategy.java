/*
 * Horizontal form of CarouselStrategy, created with 0, that maps the layout manager's size and
 * padding to parent edges and clips mask rectangles on their left and right. Start and end swap
 * between 0 and layoutManager.n depending on Y0().
 */
package app.carousel;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselStrategy extends CarouselStrategy {
    public final CarouselLayoutManager layoutManager;

    public HorizontalCarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void containMaskWithinBounds(RectF offsetMaskRect, RectF maskRect, RectF boundsRect) {
        // Only a mask straddling a bound is trimmed. A left overhang moves the left edges of both
        // rects right by the same amount. A right overhang moves the right edges left by the
        // overflow, never past their left edges. Example: mask 10..110 with bounds 0..100 keeps
        // left 10 and gets right 100.
        if (maskRect.left < boundsRect.left && maskRect.right > boundsRect.left) {
            float add = boundsRect.left - maskRect.left;
            offsetMaskRect.left += add;
            maskRect.left += add;
        }
        if (maskRect.right > boundsRect.right && maskRect.left < boundsRect.right) {
            float diff = maskRect.right - boundsRect.right;
            offsetMaskRect.right = Math.max(offsetMaskRect.right - diff, offsetMaskRect.left);
            maskRect.right = Math.max(maskRect.right - diff, maskRect.left);
        }
    }

    @Override
    public final float getMainAxisMargins(RecyclerView.LayoutParams params) {
        return (float) (params.rightMargin + params.leftMargin);
    }

    @Override
    public final RectF createMaskRect(float parentHeight, float parentWidth, float verticalMargin, float horizontalMargin) {
        // Inset by horizontalMargin on each side and spanning the full height.
        return new RectF(horizontalMargin, 0, parentWidth - horizontalMargin, parentHeight);
    }

    @Override
    public final int getParentBottom() {
        return this.layoutManager.o - this.layoutManager.J();
    }

    @Override
    public final int getParentEnd() {
        return this.layoutManager.Y0() ? 0x0 : this.layoutManager.n;
    }

    @Override
    public final int getParentLeft() {
        return 0;
    }

    @Override
    public final int getParentRight() {
        return this.layoutManager.n;
    }

    @Override
    public final int getParentStart() {
        return this.layoutManager.Y0() ? this.layoutManager.n : 0;
    }

    @Override
    public final int getParentTop() {
        return this.layoutManager.M();
    }

    @Override
    public final void layoutChildWithMargins(View child, int start, int end) {
        int padding = this.layoutManager.M();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The last value passed to T is M() plus the child's top and bottom margins plus D(child);
        // start and end pass through unchanged.
        int layoutMgrSpace = padding + (params.topMargin + params.bottomMargin + RecyclerView.LayoutManager.D(child));
        RecyclerView.LayoutManager.T(child, start, padding, end, layoutMgrSpace);
    }

    @Override
    public final void adjustMaskEdges(RectF offsetMaskRect, RectF maskRect, RectF boundsRect) {
        // For a mask wholly left of the bounds, the offset right edge is floored then lowered by
        // 1, so 3.6 becomes 2, and left is clamped to not exceed it. Wholly right, left is ceiled
        // then raised by 1, so 97.2 becomes 99.
        if (maskRect.right <= boundsRect.left) {
            offsetMaskRect.right = (float) Math.floor(offsetMaskRect.right) - 1f;
            offsetMaskRect.left = Math.min(offsetMaskRect.left, offsetMaskRect.right);
        }
        if (maskRect.left >= boundsRect.right) {
            offsetMaskRect.left = (float) Math.ceil(offsetMaskRect.left) + 1f;
            offsetMaskRect.right = Math.max(offsetMaskRect.left, offsetMaskRect.right);
        }
    }

    @Override
    public final void offsetChild(View child, Rect childRect, float offset, float target) {
        // Shifts the child by target - (offset + left), truncated to int: target 50, offset 10,
        // left 30 moves it 10 px right.
        child.offsetLeftAndRight((int) (target - (offset + (float) childRect.left)));
    }
}
