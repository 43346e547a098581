/*
 * Replaces the intro's default navigation with a short colour animation. navigateToNext runs a 100
 * ms ARGB ValueAnimator from pregnancyTransparent to pregnancyBlue and hands each frame to an
 * AnimationUpdateListener built with this fragment. When the animation ends, it sets the shared
 * view model's primaryTrigger to null.
 */
package com.renletix.maccabipregnancy.ui.onboarding.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import app.onboarding.callbacks.AnimationUpdateListener
import colors.ColorResolver
import com.renletix.maccabipregnancy.R

/**
 * Extends [PAOnBoardingIntroFragment], overrides the [navigateToNext] method in order to
 * control the exact behavior of the navigation to the next screen.
 *
 */
class PAOnBoardingCustomNavigationFragment : PAOnBoardingIntroFragment() {

    override fun navigateToNext() {
        val animationListener = object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing primaryTrigger on the activity-scoped EventViewModel lets its other
                // observers, such as the onboarding dialog, react once the animation finishes.
                sharedViewModel.primaryTrigger.value = null
            }
        }

        val colors: IntArray = intArrayOf(
            ColorResolver.resolveColor(
                binding.videoView.context, R.color.pregnancyTransparent
            ),
            ColorResolver.resolveColor(
                binding.videoView.context, R.color.pregnancyBlue
            )
        )
        ValueAnimator().apply {
            // ArgbEvaluator blends the two colours channel by channel; plain int interpolation
            // would pass through unrelated colours.
            setIntValues(*colors)
            setEvaluator(ArgbEvaluator())
            addUpdateListener(
                AnimationUpdateListener(
                    this@PAOnBoardingCustomNavigationFragment
                )
            )
            addListener(animationListener)
            duration = 100L
            start()
        }
    }
}
