/*
 * LinearSmoothScroller that asks a CarouselLayoutManager for the scroll direction and for how far
 * to move a view. f answers only when layoutManager.X0() is true and g only when it is false, so
 * at most one is non-zero. Both give 0 when layoutManager.u is null.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF a(int position) {
        return this.layoutManager.a(position);
    }

    @Override
    public final int f(View view, int preference) {
        if (this.layoutManager.u != null) {
            if (this.layoutManager.X0()) {
                final int n, v;
                final float target;
                n = RecyclerView.LayoutManager.N(view);
                // The distance is layoutManager.p minus U0(n, T0(n)), and the int cast truncates
                // toward zero: p 300 and 120.7 give 179.3, so 179.
                target = this.layoutManager.U0(n, this.layoutManager.T0(n));
                v = (int) (this.layoutManager.p - target);
                return v;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public final int g(View view, int preference) {
        if (this.layoutManager.u != null) {
            if (!this.layoutManager.X0()) {
                final int n, v;
                final float target;
                n = RecyclerView.LayoutManager.N(view);
                target = this.layoutManager.U0(n, this.layoutManager.T0(n));
                v = (int) (this.layoutManager.p - target);
                return v;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
