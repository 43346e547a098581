/*
 * Draws a divider drawable between RecyclerView items and reserves space for it. Items get a top
 * offset of the divider's height, and a divider is painted below each visible child except the
 * last.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.lab.LabHeaderHolder;

public final class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public SectionDividerDecoration(Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int i;
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        if (viewHolder != null) {
            i = viewHolder.getAdapterPosition();
        } else {
            i = -1;
        }
        // Position 0 and LabHeaderHolder rows get no gap. A view with no holder gets position -1,
        // so it still gets a gap unless it is a header.
        if (!(i == 0 || (recyclerView.getChildViewHolder(view) instanceof LabHeaderHolder))) {
            rect.top = this.divider.getIntrinsicHeight();
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // The last visible child is skipped: with 5 children, dividers go under children 0 to 3.
        for (int i = 0; i <= childCount - 2; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The divider spans the padded width and starts below the child's bottom margin.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            int intrinsicHeight = this.divider.getIntrinsicHeight() + bottom;
            this.divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
            this.divider.draw(canvas);
        }
    }
}
