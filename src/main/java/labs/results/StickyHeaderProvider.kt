package labs.results

import android.view.View

/**
 * The adapter side of StickyHeaderDecoration.
 */
interface StickyHeaderProvider {
    fun isHeaderPosition(position: Int): Boolean

    fun bindHeader(header: View, position: Int)

    /**
     * The header row at or before position, or -1.
     */
    fun findHeaderPosition(position: Int): Int
}
