/*
 * Sets horizontal gaps around RecyclerView items, giving the two end positions edgeSpacing on one
 * side instead of spacing.
 */
package obmelio

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing:  Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Position 0 gets edgeSpacing on the right, and the position one below state.b() gets it
        // on the left. When those are the same position, the 0 branch wins.
        when (position) {
            0 -> {
                outRect.right = edgeSpacing
                outRect.left = spacing
            }
            state.b() - 1 -> {
                outRect.right = spacing
                outRect.left = edgeSpacing
            }
            else -> {
                outRect.right = spacing
                outRect.left = spacing
            }
        }
    }
}
