/*
 * Replaces RecyclerView's handling of accessibility focus events. As a screen reader moves focus
 * between items, the list scrolls one item past the focused one in the direction of travel, which
 * keeps the next item in view.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

import kotlin.math.max

class ScrollAnnouncementDelegate(recyclerView: RecyclerView): RecyclerViewAccessibilityDelegate(recyclerView) {

    var lastPosition = 0

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        when (event.eventType) {
            AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                if(host is RecyclerView) {
                    val rv = host
                    var newPos = -1
                    val holder: RecyclerView.ViewHolder? = rv.getChildViewHolder(child)
                    if (holder != null) {
                        newPos = holder.adapterPosition
                    }
                    // Moves towards the neighbouring item in the direction focus is travelling
                    if (lastPosition < newPos) {
                        // With lastPosition 2 and focus on item 3, this scrolls to 4. Moving back
                        // from 3 to 1 scrolls to max(0, 0) = 0, and equal positions do not scroll.
                        rv.smoothScrollToPosition(newPos + 1)
                    } else if (lastPosition > newPos) {
                        rv.smoothScrollToPosition(max(0, newPos - 1))
                    }
                    lastPosition = newPos
                }
                // Focus events return true without calling the superclass; all other events go
                // through the superclass.
                return true
            }
            else -> return super.onRequestSendAccessibilityEvent(host, child, event)
        }
    }
}
