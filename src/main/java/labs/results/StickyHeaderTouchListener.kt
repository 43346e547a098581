/*
 * Takes every touch whose y falls within the sticky header's measured height and handles none of
 * them, so rows beneath the header do not respond.
 */
package labs.results

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderTouchListener(
    val decoration: StickyHeaderDecoration

) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Before the first header is drawn the height is 0, so only touches at y 0 or above are
        // taken.
        return e.y <= decoration.getHeaderHeight()
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no-op
    }

}
