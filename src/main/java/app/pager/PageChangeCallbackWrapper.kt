package app.pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Registers [callback] on a ViewPager2 and forwards every page event to it.
 */
class PageChangeCallbackWrapper(private val callback: ViewPager2.OnPageChangeCallback) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        callback.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        callback.onPageScrollStateChanged(state)
    }
}
