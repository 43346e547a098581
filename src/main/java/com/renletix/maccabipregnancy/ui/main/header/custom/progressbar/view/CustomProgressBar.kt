/*
 * Draws a horizontal bar whose filled part is a view bounded by a guideline, with progress divided
 * by the maximum, clamped to 0..1, as the guideline percent. The constructor inflates the layout,
 * binds the inner layout, guideline and fill view by hand, reads the styled attributes and then
 * draws the fill and the background. The setters and a ProgressViewModel observer, attached by
 * setViewModel, rerun the same drawing. For both the fill and the background a drawable resource
 * id wins over a plain color, and the fill can fall back to a two-color gradient.
 */
package com.renletix.maccabipregnancy.ui.main.header.custom.progressbar.view

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import android.view.View
import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import colors.ColorResolver
import com.renletix.maccabipregnancy.R
import app.config.StyleableIds
import app.databinding.GuidelineLayoutBinding
import app.observers.SwitchingChangeObserver
import app.viewmodel.progress.ProgressViewModel
import utils.ViewFinder

class CustomProgressBar(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var lifecycleOwner: Fragment
    private val binding: GuidelineLayoutBinding
    private var maxProgress: Float = 0f
    private var progress: Float = 0f
    private var cornerRadius: Int = 0
    private var backgroundResource: Int = 0
    private var backgroundColor: Int = 0
    private var progressResource: Int = 0
    private var progressColor: Int = 0
    private var gradientStartColor: Int = 0
    private var gradientEndColor: Int = 0

    init {
        // The layout is inflated without attaching and then added, so it becomes this frame's
        // child.
        val view = LayoutInflater.from(this.context).inflate(R.layout.custom_progress_bar, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        // A missing guideline or fill view fails construction, with the id's resource name in the
        // message.
        val guideline = ViewFinder.findChildViewById(view, R.id.guidelinePercent) as Guideline?
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.guidelinePercent))
        val progressView = ViewFinder.findChildViewById(view, R.id.progressView)
                ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.progressView))
        binding = GuidelineLayoutBinding(layout, layout, guideline, progressView)
        // Indices are positions in StyleableIds.thirdAttrIds; an absent attribute leaves its field
        // at 0, which the drawing code reads as not set.
        val typedArray = this.context.obtainStyledAttributes(attrs, StyleableIds.thirdAttrIds)
        try {
            cornerRadius = typedArray.getDimensionPixelSize(8, DEFAULT_VALUE)
            maxProgress = typedArray.getFloat(2, DEFAULT_VALUE.toFloat())
            backgroundResource = typedArray.getResourceId(1, DEFAULT_VALUE)
            backgroundColor = typedArray.getResourceId(0, DEFAULT_VALUE)
            progress = typedArray.getFloat(3, DEFAULT_VALUE.toFloat())
            progressResource = typedArray.getResourceId(5, DEFAULT_VALUE)
            progressColor = typedArray.getResourceId(4, DEFAULT_VALUE)
            gradientStartColor = typedArray.getResourceId(7, DEFAULT_VALUE)
            gradientEndColor = typedArray.getResourceId(6, DEFAULT_VALUE)
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray.recycle()
        }
        updateProgressBar()
        applyBackground()
    }

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
        // The background is redrawn and the fill fraction is recomputed against the new maximum.
        applyBackground()
        updateProgressBar()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        updateProgressBar()
    }

    fun setViewModel(fragment: Fragment) {
        lifecycleOwner = fragment
        // ViewModelProvider(fragment) yields the instance stored for that fragment, so this is the
        // same ProgressViewModel the header fragment creates with ViewModelProvider(this).
        val model = ViewModelProvider(fragment).get(ProgressViewModel::class.java)
        // Updates arrive only while the fragment's own lifecycle is active, not its view
        // lifecycle.
        model.progress.observe(lifecycleOwner, SwitchingChangeObserver(this, 4))
    }

    private fun applyBackground() {
        // With neither a resource nor a color set, the generated rectangle has no fill, only its
        // corner radius.
        if (backgroundResource != DEFAULT_VALUE) {
            binding.innerLayout.setBackgroundResource(backgroundResource)
        } else {
            binding.innerLayout.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if (backgroundColor != DEFAULT_VALUE)
                    setColor(ColorResolver.getColorStateList(context, backgroundColor))
                cornerRadius = this@CustomProgressBar.cornerRadius.toFloat()
            }
        }
        binding.innerLayout.requestLayout()
    }

    fun updateProgressBar() {
        // Worked cases: progress 30 with max 40 gives 0.75, progress 50 with max 40 gives 1, and
        // max 0 gives 0, which avoids dividing by zero.
        val percent = if (progress == 0f || maxProgress == 0f) {
            0f
        } else if (progress > maxProgress) {
            1f
        } else {
            progress / maxProgress
        }
        binding.guideline.setGuidelinePercent(percent)
        // At zero fill the fill view keeps whatever background it had before.
        if (percent == 0f) return
        if (progressResource != DEFAULT_VALUE) {
            binding.divider.setBackgroundResource(progressResource)
        } else {
            binding.divider.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@CustomProgressBar.cornerRadius.toFloat()
                // If no color is set and either gradient end is missing, no branch matches and the
                // rectangle stays unfilled.
                when {
                    progressColor != DEFAULT_VALUE -> {
                        setColor(ColorResolver.getColorStateList(context, progressColor))
                    }
                    gradientStartColor != DEFAULT_VALUE
                            && gradientEndColor != DEFAULT_VALUE -> {
                        val startColor = ColorResolver.getColor(context, gradientStartColor)
                        val endColor = ColorResolver.getColor(context, gradientEndColor)
                        // The left end shifts with progress while the right end stays at the start
                        // color; at percent 0.25 the left end is a quarter of the way from start
                        // to end.
                        colors = intArrayOf(
                                ArgbEvaluator().evaluate(
                                        // Current position in the gradient range
                                        percent,
                                        // Beginning of the gradient range
                                        startColor,
                                        // End of the gradient range
                                        endColor
                                ) as Int,
                                startColor
                        )
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            }
        }
        // The fill view is laid out again so the new background and guideline position take
        // effect.
        binding.divider.requestLayout()
    }
}
