/*
 * Draws a sticky group header over the top of a RecyclerView. On each frame it asks the adapter
 * which header belongs to the first visible row, then inflates, binds, measures and lays out a
 * header view for it and paints that view on the canvas. When the next group's header row reaches
 * the bottom edge of the sticky header, the sticky header slides up with it. The measured height
 * is stored so StickyHeaderTouchListener, registered in init, can stop touches that land on the
 * header.
 */
package labs.results

import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.R
import com.obnetec.labssdk.config.LabsSdkConfig

class StickyHeaderDecoration(
    recyclerView: RecyclerView,
    listener: LabResultsAdapter,
    val config: LabsSdkConfig?
) : RecyclerView.ItemDecoration() {
    /**
     * Only header lookups are needed here, so the adapter is held as a StickyHeaderProvider.
     */
    val adapter: StickyHeaderProvider = listener
    /**
     * Stays 0 until the first onDrawOver has measured a header.
     */
    private var headerHeight: Int = 0

    init {
        recyclerView.addOnItemTouchListener(StickyHeaderTouchListener(this))
    }

    fun getHeaderHeight(): Int {
        return headerHeight
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Nothing is drawn for an empty list.
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // -1 means the top child has no adapter position.
        if (topChildPosition == -1) {
            return
        }
        // -1 means no header lies above the top row, so no sticky header is drawn.
        val headerPosition = adapter.findHeaderPosition(topChildPosition)
        if (headerPosition == -1) {
            return
        }
        // A header view is inflated and bound again on every frame, so it always shows the current
        // group.
        val currentHeader = LayoutInflater.from(parent.context)
            .inflate(R.layout.labs_sdk_view_result_header, parent, false)
        adapter.bindHeader(currentHeader, headerPosition)
        config?.let {
            val headerText = currentHeader.findViewById<TextView>(R.id.tvLabResultHeader)
            // Color.parseColor throws IllegalArgumentException if either config colour string
            // cannot be parsed.
            headerText.setTextColor(Color.parseColor(config.header_item_text_color))
            headerText.setBackgroundColor(Color.parseColor(config.header_item_background_color))
        }
        // Full list width, and unlimited height so the header takes its natural height; padding is
        // subtracted by getChildMeasureSpec.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth =
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, currentHeader.layoutParams.width)
        val childHeight =
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, currentHeader.layoutParams.height)
        currentHeader.measure(childWidth, childHeight)
        // Laid out at the origin; the canvas translate sets where it appears.
        currentHeader.layout(0, 0, currentHeader.measuredWidth, currentHeader.measuredHeight)
        headerHeight = currentHeader.measuredHeight
        val contactPoint = currentHeader.bottom
        // The row that spans the header's bottom edge decides whether the header is pushed up.
        val childInContact = findInContact(contactPoint, parent)
        if (childInContact == null) {
            return
        }
        val nextPosition = parent.getChildAdapterPosition(childInContact)
        if (adapter.isHeaderPosition(nextPosition)) {
            // The first adapter row is a header, so the sticky header is drawn in place at the
            // top.
            if (nextPosition == 0) {
                canvas.apply {
                    save()
                    translate(0f, 0f)
                    currentHeader.draw(this)
                    restore()
                }
            } else {
                if (childInContact.top > 0) {
                    canvas.apply {
                        save()
                        // Shifts the sticky header up by the overlap. With height 60 and the next
                        // header's top at 40, it is drawn at -20, so the incoming header seems to
                        // push it away.
                        translate(0f, childInContact.top.toFloat() - currentHeader.height)
                        currentHeader.draw(this)
                        restore()
                    }
                } else {
                    canvas.apply {
                        save()
                        translate(0f, 0f)
                        currentHeader.draw(this)
                        restore()
                    }
                }
            }
        } else {
            // A row in contact that is not a header leaves the sticky header pinned at the top.
            canvas.apply {
                save()
                translate(0f, 0f)
                currentHeader.draw(this)
                restore()
            }
        }
    }


    /**
     * Returns the first child whose bottom is below the point and whose top is at or above it. For
     * point 60, a child from 40 to 100 is returned. It returns null when no child spans that line.
     */
    private fun findInContact(headerContactPoint: Int, parent: RecyclerView): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            if (child.bottom <= headerContactPoint) {
                continue
            } else if (child.top <= headerContactPoint) {
                return child
            }
        }
        return null
    }
}
