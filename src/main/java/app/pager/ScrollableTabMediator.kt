package app.pager

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pager.BasePager

/**
 * Links a scrollable TabLayout to a pager: one tab per title, and the optional listener hears
 * every page selection.
 */
class ScrollableTabMediator(private val context: Context, private val pager: BasePager<*>) {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    private var onPageSelectedListener: OnItemSelectedListener? = null

    fun setOnPageSelectedListener(listener: OnItemSelectedListener) {
        onPageSelectedListener = listener
    }

    /**
     * The pager must already have its adapter, and titles needs an entry for every page.
     */
    fun attach(tabLayout: TabLayout, titles: List<String>) {
        val viewPager = pager.pager as ViewPager2
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageSelectedListener?.onItemSelected(position)
            }
        })
    }
}
