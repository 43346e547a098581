/*
 * Lets list items be swiped right but never dragged or reordered, and only the foreground layout
 * moves during a swipe. getMovementFlags blocks view type 1 and items whose check box is fully
 * opaque. onChildDraw raises elevation and scale and saves the prior elevation in a view tag,
 * which clearView restores and clears. onSwiped collapses the foreground frame with a
 * CollapseAnimationListener.
 */
package app.swipe

import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.storage.ViewAnimations
import app.databinding.ItemMyListsBinding
import com.appsflyer.R

class ElevationItemTouchCallback(val listener: OnSwipeListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {


    interface OnSwipeListener {
        fun onItemSwiped(position: Int)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning false refuses every move, so no reordering happens.
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // items of view type 1 cannot be moved
        if (viewHolder.itemViewType == 1) {
            return 0
        }
        val binding = ItemMyListsBinding.bind(viewHolder.itemView)

        // Only an alpha of exactly 1.0f blocks movement; any lower alpha leaves the item
        // swipeable.
        if(binding.checkBox.alpha == 1.0f){
            return 0
        }
        val dragFlags = getDragDirs(recyclerView, viewHolder)
        val swipeFlags = getSwipeDirs(recyclerView, viewHolder)
        // idle state gets both directions, swipe state is shifted by 8 bits and drag state by 16
        return (swipeFlags or dragFlags) or (swipeFlags shl 8) or (dragFlags shl 16)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val binding = ItemMyListsBinding.bind(viewHolder.itemView)
        ViewAnimations.collapse(binding.foregroundFrame, CollapseAnimationListener(this, viewHolder))

    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val binding = ItemMyListsBinding.bind(viewHolder.itemView)
        val view = binding.foregroundLayout

        // This is read before the changes below, so the saved tag holds the elevation from before
        // the gesture.
        val elevationBeforeDraw = ViewCompat.getElevation(view)
        // Only a rightward offset lifts the foreground to elevation 10 and enlarges it by 5%,
        // while the main text shrinks by 5%.
        if (dX > 0) {
            binding.foregroundFrame.elevation = 10f
            view.isEnabled = false
            view.elevation = 10f

            view.scaleX = 1.05f
            view.scaleY = 1.05f

            binding.mainText.scaleX = 0.95f
            binding.mainText.scaleY = 0.95f
        }
        if (isCurrentlyActive) {
            var originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation)
            // The tag shows that this gesture has already raised the view, so the sibling scan
            // runs only once per gesture. It sets the view one above the highest other child:
            // siblings at elevations 0 and 4 give this view 5.
            if (originalElevation == null) {
                originalElevation = elevationBeforeDraw

                val sum: Int = recyclerView.childCount

                var max = 0.0f
                for (i in 0 until sum) {
                    val child = recyclerView.getChildAt(i)
                    if (child === view) {
                        continue
                    }
                    val elevation: Float = ViewCompat.getElevation(child)
                    if (elevation > max) {
                        max = elevation
                    }
                }
                ViewCompat.setElevation(view, max + 1)
                view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }
        // super.onChildDraw is not called, so only the foreground layout follows the finger while
        // the item root stays in place.
        view.translationX = dX
        view.translationY = dY
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val binding = ItemMyListsBinding.bind(viewHolder.itemView)
        val view = binding.foregroundLayout

        // Resetting scale, enabled state and elevation to 0 undoes onChildDraw, and the saved
        // elevation then replaces the 0 when one is present.
        binding.foregroundFrame.elevation = 0f
        view.isEnabled = true
        view.elevation = 0f

        view.scaleX = 1.0f
        view.scaleY = 1.0f

        binding.mainText.scaleX = 1.0f
        binding.mainText.scaleY = 1.0f

        val tag: Any? = view.getTag(R.id.item_touch_helper_previous_elevation)
        if (tag != null && tag is Float) {
            ViewCompat.setElevation(view, tag)
        }
        // Clearing the tag lets the next gesture record a fresh elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            val binding = ItemMyListsBinding.bind(viewHolder.itemView)
        }
    }

}
