/*
 * Lays out the contraction results in a vertical list. After each layout pass in which the last
 * item is on screen, it gives the content container a 15 dp elevation while the scroll view can
 * still scroll and the list is visible, and otherwise sets the elevation to 0.
 */
package com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dalroro.DalroRoItem

class ResultsLayoutManager(private val items: ArrayList<DalroRoItem>, private val fragment : PADalroRoFragment) : LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        // Positions are 0-based, so size - 1 is the last item; an empty list gives -1, which
        // matches the NO_POSITION result when nothing is visible.
        if (findLastVisibleItemPosition() == items.size - 1) {
            fragment.binding!!.run {
                if (scrollView.canScrollVertically(0) && recyclerView.visibility == View.VISIBLE)
                    // Converts 15 dp to pixels, for example 45 px at density 3; toInt drops any
                    // fraction.
                    contentLayout.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, fragment.context?.resources?.displayMetrics).toInt().toFloat()
                else
                    contentLayout.elevation = 0f
            }
        }
    }
}
