package com.renletix.maccabipregnancy.ui.domains.weeks.custom.magnifierrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that supports smooth scrolling with an interpolator.
 */
class RecyclerViewWithInterpolator(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet, 0) {

    /**
     * Both overrides end in the interpolated smooth scroll of RecyclerView, so they differ only in
     * the interpolator: a fresh DecelerateInterpolator here, the caller's own in the other.
     */
    override fun smoothScrollBy(dx: Int, dy: Int) = super.smoothScrollBy(dx, dy, DecelerateInterpolator())

    override fun smoothScrollBy(dx: Int, dy: Int, interpolator: Interpolator?) =
        super.smoothScrollBy(dx, dy, interpolator)

}
