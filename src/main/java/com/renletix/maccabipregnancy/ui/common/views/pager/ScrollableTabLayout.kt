/*
 * A TabLayout fixed in scrollable mode that, before each measure pass, gives every tab a minimum
 * width of the screen width divided by the tab count. A few tabs thus fill the screen, while many
 * tabs still scroll.
 */
package com.renletix.maccabipregnancy.ui.common.views.pager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

class ScrollableTabLayout(
        context: Context,
        attributeSet: AttributeSet?
) : TabLayout(context, attributeSet) {
    init {
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val slidingTabIndicator = getChildAt(0) as ViewGroup
        val tabCount = slidingTabIndicator.childCount

        // With no tabs the loop is skipped, which also avoids dividing by zero.
        if (tabCount != 0) {
            // Give every tab at least an equal share of the screen width
            val displayMetrics = context.resources.displayMetrics
            // Integer division drops any remainder: on a 1080 px screen, 4 tabs get 270 px each
            // and 7 tabs get 154 px each.
            val width = displayMetrics.widthPixels / tabCount

            for (tabIndex in 0 until tabCount) {
                val tabView = slidingTabIndicator.getChildAt(tabIndex)
                tabView.minimumWidth = width
            }
        }

        // The minimum widths are set before super, so they count in this same measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
