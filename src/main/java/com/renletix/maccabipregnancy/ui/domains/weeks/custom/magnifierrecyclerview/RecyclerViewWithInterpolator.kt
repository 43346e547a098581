package com.renletix.maccabipregnancy.ui.domains.weeks.custom.magnifierrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that supports smooth scrolling with an interpolator.
 */
class RecyclerViewWithInterpolator(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet, 0) {

    /**
     * Both overrides pass false as the last argument to l0, so they differ only in the
     * interpolator: a fresh DecelerateInterpolator here, the caller's own in k0.
     */
    override fun j0(dx: Int, dy: Int) = l0(dx, dy, DecelerateInterpolator(), false)

    override fun k0(dx: Int, dy: Int, interpolator: DecelerateInterpolator) =
        l0(dx, dy, interpolator, false)

}
