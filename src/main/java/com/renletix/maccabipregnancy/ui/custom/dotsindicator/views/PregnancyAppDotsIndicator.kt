/*
 * Draws a horizontal row of dot images, one of which uses the selected drawable, with count,
 * spacing and size read from XML attributes. Construction reads those attributes and builds the
 * dots at once, and setSelectedDot later only swaps drawables on the existing children. The
 * setters for count, padding and size do not touch the view directly but write to LiveData fields
 * of a SharedViewModel. So setViewModelLifecycle must run first to create the view model and
 * attach observers to those fields; until then the setters throw.
 */
package com.renletix.maccabipregnancy.ui.custom.dotsindicator.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.StyleableIds
import app.observers.SwitchingChangeObserver
import app.ui.indicator.DotsIndicatorObserver
import app.viewmodel.SharedViewModel
import com.renletix.maccabipregnancy.R

class PregnancyAppDotsIndicator(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs) {

    companion object {
        /**
         * Fallback for every attribute read in init, so a missing attribute gives zero dots, zero
         * padding and zero size.
         */
        const val DEFAULT_VALUE = 0
    }

    var viewModel: SharedViewModel? = null
    /**
     * 1-based position of the highlighted dot; with the default of 1, the first dot is highlighted
     * when the dots are first built.
     */
    internal var selectedDot = 1
    /**
     * Width and height of each dot in pixels; init replaces this with the attribute value.
     */
    internal var dotSize = 10
    internal var dotCount = 0
    /**
     * Right margin in pixels between neighbouring dots.
     */
    internal var dotPadding = 0


    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        attrs.let {
            val a = context.obtainStyledAttributes(
                attrs,
                StyleableIds.seventhAttrIds
            )

            try {
                // Indices are positions in StyleableIds.seventhAttrIds: index 2 holds the count, 0
                // the padding and 1 the size.
                dotCount = a.getInt(2, DEFAULT_VALUE)
                dotPadding = a.getDimensionPixelSize(0, DEFAULT_VALUE)
                dotSize = a.getDimensionPixelSize(1, DEFAULT_VALUE)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                a.recycle()
            }
        }

        rebuildDots()
    }

    /**
     * Replaces all children with dotCount new ImageViews. With a dotCount of zero or less, the
     * range 1..dotCount is empty and the layout stays empty.
     */
    fun rebuildDots() {
        removeAllViews()

        for (index in 1..dotCount) {
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            val isEnd = index == dotCount
            // Only the last dot has no right margin, so 3 dots of size 10 with padding 8 take 3*10
            // + 2*8 = 46 pixels.
            params.setMargins(0, 0, if (isEnd) 0 else dotPadding, 0)

            val selected = index == selectedDot
            val dot = ImageView(context)
            dot.layoutParams = params

            if (selected) {
                dot.setImageResource(R.drawable.pregnancy_app_pager_indicator_selected)
            } else {
                dot.setImageResource(R.drawable.pregnancy_app_pager_indicator_unselected)
            }

            addView(dot)

            if (isEnd)
                break
        }
    }


    /**
     * Stores the value in the view model rather than in dotPadding, so the view reacts only
     * through the observer attached to secondLiveData.
     */
    fun setDotPaddingInPixel(dotPaddingInPixel: Int) {
        if (viewModel == null) {
            throw NullPointerException("Please initialize ViewModel first with setViewModelLifecycle() before using this function")
        }
        viewModel!!.secondLiveData.value = dotPaddingInPixel
    }


    fun setDotSizeInPixel(dotSizeInPixel: Int) {
        if (viewModel == null) {
            throw NullPointerException("Please initialize ViewModel first with setViewModelLifecycle() before using this function")
        }
        viewModel!!.thirdLiveData.value = dotSizeInPixel
    }


    /**
     * As with the other setters, dotCount is not changed here; the new count goes to
     * firstLiveData.
     */
    fun setNumberOfDots(numberOfDots: Int) {
        if (viewModel == null) {
            throw NullPointerException("Please initialize ViewModel first with setViewModelLifecycle() before using this function")
        }
        viewModel!!.firstLiveData.value = numberOfDots
    }


    /**
     * Stores the 1-based position and redraws the existing children without rebuilding them.
     * Position 2 with three children highlights the middle dot. A position outside 1..childCount
     * leaves every dot unselected. The cast expects every child to be an ImageView, which holds
     * for children built by rebuildDots.
     */
    fun setSelectedDot(position: Int) {
        selectedDot = position

        for (index in 1..childCount) {
            val imageView = getChildAt(index - 1) as ImageView

            if (index == position) {
                imageView.setImageResource(R.drawable.pregnancy_app_pager_indicator_selected)
            } else {
                imageView.setImageResource(R.drawable.pregnancy_app_pager_indicator_unselected)
            }
        }
    }


    /**
     * The view model is scoped to the fragment, and observers use the fragment's view lifecycle
     * owner. So this must be called once the fragment's view exists, and the observers stop when
     * that view is destroyed.
     */
    fun setViewModelLifecycle(fragment: Fragment) {
        viewModel = ViewModelProvider(fragment).get(SharedViewModel::class.java)
        val lifecycleOwner = fragment.viewLifecycleOwner

        if (context != null) {
            viewModel?.firstLiveData?.observe(
                lifecycleOwner,
                DotsIndicatorObserver(this, 0)
            )

            viewModel?.secondLiveData?.observe(
                lifecycleOwner,
                SwitchingChangeObserver(this, 2)
            )

            viewModel?.thirdLiveData?.observe(
                lifecycleOwner,
                DotsIndicatorObserver(this, 1)
            )
        }
    }
}
