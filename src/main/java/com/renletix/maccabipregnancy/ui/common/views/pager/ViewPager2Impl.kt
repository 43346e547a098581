/*
 * A BasePager that creates a ViewPager2 in code and adds it as its only child. getPager,
 * setCurrentItem and setOffscreenPageLimit pass straight through to that pager. Subclasses choose
 * the adapter type and install it. attachTabLayout links a TabLayout to the same pager.
 */
package com.renletix.maccabipregnancy.ui.common.views.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import pager.BasePager

@Suppress("TooManyFunctions")
abstract class ViewPager2Impl<T> @JvmOverloads constructor(
    context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int = 0
) : BasePager<T>(context, attributeSet, defStyleAttr) {

    private val pager: ViewPager2 = ViewPager2(context)

    init {
        addView(pager)
    }

    abstract override fun setAdapter(adapter: T)

    override fun getPager(): View = pager

    override fun setCurrentItem(item: Int) {
        pager.currentItem = item
    }

    fun attachTabLayout(
        tabLayout: TabLayout,
        tabsNamesList: List<String>
    ) {
        // TabLayoutMediator.attach fails if the pager has no adapter yet, so call setAdapter
        // first. Titles are looked up by page position, so tabsNamesList needs an entry for every
        // page, or the lookup throws IndexOutOfBoundsException.
        TabLayoutMediator(
            tabLayout,
            pager
        ) { tab, position ->
            tab.text = tabsNamesList[position]
        }.attach()
    }

    override fun setOffscreenPageLimit(offscreenPageLimit: Int) {
        pager.offscreenPageLimit = offscreenPageLimit
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
