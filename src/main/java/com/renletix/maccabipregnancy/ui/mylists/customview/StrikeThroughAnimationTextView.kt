/*
 * Text view that strikes through its text for a checked item and changes its color, either at once
 * or animated. setTextAndInit caches the original text, a spannable copy and the length, and the
 * strike methods read those lateinit values, so they must run after it. animateStrikeThrough
 * starts a StrikeThroughTimer alongside a 300 ms color fade whose end reaches the caller through
 * OnAnimationFinishedListener.
 */
package com.renletix.maccabipregnancy.ui.mylists.customview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.anim.TextAnimationUpdater
import app.ui.strikethrough.StrikeThroughTimer

class StrikeThroughAnimationTextView(context: Context, attrs: AttributeSet?) :
        AppCompatTextView(context, attrs, 0) {

    lateinit var span: SpannableString
    lateinit var originalText: String
    lateinit var strikeThroughSpan: StrikethroughSpan
    var textLength = DEFAULT_VALUE

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Interpolates between the two parsed colors over 300 ms with ArgbEvaluator;
         * Color.parseColor throws on a malformed string.
         */
        fun animateColors(
                fromColor: String,
                toColor: String,
                textView: StrikeThroughAnimationTextView,
                listener: OnAnimationFinishedListener?
        ) {
            val fromCol = Color.parseColor(fromColor)
            val toCol = Color.parseColor(toColor)

            ValueAnimator.ofObject(ArgbEvaluator(), fromCol, toCol)
                    .run {
                        duration = 300
                        addUpdateListener(TextAnimationUpdater(textView, 1))
                        addListener(AnimationEndCallbackListener(listener))
                        start()
                    }
        }
    }

    interface OnAnimationFinishedListener {
        fun onFinished()
    }

    fun setTextAndInit(@StringRes resId: Int) {
        setText(resId)
        cacheTextAndSpan()
    }

    fun setTextAndInit(string: String?) {
        setText(string)
        cacheTextAndSpan()
    }

    fun cacheTextAndSpan() {
        // The added trailing space lies outside the struck range, because textLength excludes it.
        span = SpannableString(text.toString() + " ")
        originalText = text.toString()
        textLength = text.length
        strikeThroughSpan = StrikethroughSpan()
    }

    fun setStrikeThrough(strike: Boolean, isSubtitle: Boolean) {
        if (strike) {
            setTextColor(Color.parseColor("#9a9a9a"))
            span.setSpan(strikeThroughSpan, 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = span
        } else {
            setUnselected(isSubtitle)
        }
    }

    fun animateStrikeThrough(
            strike: Boolean,
            isSubtitle: Boolean,
            listener: OnAnimationFinishedListener?
    ) {
        // Subtitle and title have separate base colors, the same pair setUnselected uses.
        val color = if (isSubtitle) "#525558" else "#131313"
        if (strike) {
            // Integer division spreads 300 over the characters: 10 give 30, empty text counts as 1
            // to avoid dividing by zero, and over 300 characters give 0.
            val duration = (300 / textLength.coerceAtLeast(1)).toLong()
            StrikeThroughTimer(this, duration).start()
            // Animate color fade
            animateColors(color, "#9a9a9a", this, listener)
        } else {
            // Remove strike through
            text = originalText
            // Assigning originalText drops the span, and the fade then runs back to the base
            // color.
            animateColors("#9a9a9a", color, this, listener)
        }
    }

    private fun setUnselected(isSubtitle: Boolean) {
        setTextColor(Color.parseColor(if (isSubtitle) "#525558" else "#131313"))
        text = originalText
    }
}
