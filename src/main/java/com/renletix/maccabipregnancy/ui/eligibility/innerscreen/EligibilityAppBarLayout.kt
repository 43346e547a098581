/*
 * Plays a two-step entrance for the audience title in a collapsing header. The first step drops
 * the title by its own height, then slides it back up. Its end action runs the second step. While
 * the layout is shown, that step records the title's resting y, registers an AppBarOffsetListener
 * and calls appbarCallback.onDelayed. The binding must be set before the first step, and
 * appbarCallback before the second. Several properties are second names over the same backing
 * fields.
 */
package com.renletix.maccabipregnancy.ui.eligibility.innerscreen

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

import app.databinding.CollapsingToolbarBinding
import app.eligibility.model.EligibilityAppBar
import app.ui2.AppBarOffsetListener
import app.util.Analytics
import app.util.ImageHelper

class EligibilityAppBarLayout(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Slides the title in from below, then finishes the entrance once the animation ends.
         */
        @JvmName("playAudienceEntranceOf")
        fun EligibilityAppBarLayout.playAudienceEntrance() {
            // Setting y shifts translationY. A 60 px high title at y 100 moves to 160, and the
            // later translationYBy(-60) brings it back to 100.
            binding.audienceTextView.y += binding.audienceTextView.height
            binding.audienceTextView.requestLayout()
            binding.audienceTextView
                .animate()
                .setStartDelay(500L)
                .translationYBy(-binding.audienceTextView.height.toFloat())
                .setDuration(500)
                .withEndAction { finishAudienceEntrance() }
                .start()
        }

        /** Java-style entry points of the two steps above. */
        @JvmStatic
        fun playAudienceEntrance(layout: EligibilityAppBarLayout) = layout.playAudienceEntrance()

        @JvmStatic
        fun finishAudienceEntrance(layout: EligibilityAppBarLayout) = layout.finishAudienceEntrance()

        /**
         * The JVM name stops this extension from clashing with the static
         * finishAudienceEntrance(layout), which compiles to the same signature.
         */
        @JvmName("finishAudienceEntranceOf")
        fun EligibilityAppBarLayout.finishAudienceEntrance() {
            // isShown is false when the layout or an ancestor is not visible, or when the layout
            // is not attached. In that case nothing is registered if the header went away during
            // the one-second animation.
            if (isShown) {
                savedY = binding.audienceTextView.y
                // Each call adds another listener, and nothing here removes one.
                addOnOffsetChangedListener(AppBarOffsetListener(this, DEFAULT_STATE))
                appbarCallback.onDelayed()
            }
        }

    }

    lateinit var eligibilityListener: EligibilityAppBar

    lateinit var appbarCallback: EligibilityInnerScreenFragment.DelayedAction

    lateinit var audienceEntranceHelper: ImageHelper

    lateinit var audienceHelper: Analytics

    var savedY: Float = 0f

    var initialOffset: Float = 0f

    var entranceDone = false

    // The names the header set-up (EligibilityFragmentObserver 0) writes these under.
    var eligibilityAppBar: EligibilityAppBar
        get() = eligibilityListener
        set(value) {
            eligibilityListener = value
        }
    var imageLoadingHelper: ImageHelper
        get() = audienceEntranceHelper
        set(value) {
            audienceEntranceHelper = value
        }
    var gradientDrawableHelper: Analytics
        get() = audienceHelper
        set(value) {
            audienceHelper = value
        }
    var callback: EligibilityInnerScreenFragment.DelayedAction
        get() = appbarCallback
        set(value) {
            appbarCallback = value
        }

    /** The header image's y before any scroll (AppBarOffsetListener moves it from there). */
    var initialImageY: Float
        get() = initialOffset
        set(value) {
            initialOffset = value
        }

    var _binding: CollapsingToolbarBinding? = null
    /**
     * Throws a NullPointerException before _binding is assigned or after detaching, so both
     * entrance steps must run while the layout is attached and bound.
     */
    val binding: CollapsingToolbarBinding
        get() = _binding!!

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }
}
