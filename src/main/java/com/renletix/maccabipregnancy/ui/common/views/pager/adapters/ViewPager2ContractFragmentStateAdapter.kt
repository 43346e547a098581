/*
 * Concrete pager for FragmentStateAdapter: setAdapter casts the view from getPager back to
 * ViewPager2 and installs the adapter there, which must happen before attachTabLayout.
 */
package com.renletix.maccabipregnancy.ui.common.views.pager.adapters

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renletix.maccabipregnancy.ui.common.views.pager.ViewPager2Impl

class ViewPager2ContractFragmentStateAdapter(
    context: Context,
        attributeSet: AttributeSet?
) : ViewPager2Impl<FragmentStateAdapter>(context, attributeSet) {
    override fun setAdapter(adapter: FragmentStateAdapter) {
        (getPager() as ViewPager2).adapter = adapter
    }
}
