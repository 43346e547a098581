/*
 * Implements all three ViewPager page-change callbacks as no-ops, for places that need a listener
 * but no reaction.
 */
package com.renletix.obnetec.ui.custom.calendar.views;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageListener implements ViewPager.OnPageChangeListener {
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override public void onPageSelected(int position) {}
    @Override public void onPageScrollStateChanged(int state) {}
}
