/*
 * Shows a right-aligned horizontal row of three numbered fetus-movement indicators. The first N
 * are enabled with purple labels, and the rest are disabled with manatee labels. N lives in
 * enabledMovements. setNumberOfEnabledMovements writes it to FetusMovementsViewModel's LiveData,
 * and the observer registered in setViewModelLifecycle copies it back and rebuilds the row. So
 * setViewModelLifecycle must run first, after the fragment's view exists. onLayout then spreads
 * the children by giving them equal right margins.
 */
package com.renletix.maccabipregnancy.ui.pelriria.custom.view

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import compat.ColorResolver
import movements.FetusMovementsViewModel

class PelriRiaIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var viewModel: FetusMovementsViewModel? = null
    /**
     * Starts at 0, so all three indicators begin disabled.
     */
    private var enabledMovements = DEFAULT_ENABLED_COUNT

    /** How many indicators are enabled; createIndicators() shows it. */
    var indicatorCount: Int
        get() = enabledMovements
        set(value) { enabledMovements = value }

    fun createIndicators() = buildIndicators()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.RIGHT

        buildIndicators()
    }

    private fun buildIndicators() {
        // Clears the previous row so a rebuild never stacks more than three children.
        this.removeAllViews()

        // One LayoutParams instance is shared by all three children, so a margin set on one
        // applies to all.
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        for (i in 1..3) {
            // With enabledMovements = 2, indicators 1 and 2 are enabled and 3 is disabled; 0 or
            // less disables all.
            val isEnabled = i <= enabledMovements

            // Inflated without a parent, so layoutParams are assigned explicitly before addView.
            val view = View.inflate(context, R.layout.custom_fetus_movement_indicator, null)
            view.layoutParams = layoutParams

            val image = view.findViewById<ImageView>(R.id.ivZenriVex)
            val label = view.findViewById<TextView>(R.id.tvMovementNumberLabel)
            label.text = context.getString(R.string.movement_number, i)

            if (isEnabled) {
                image.isEnabled = true
                label.setTextColor(ColorResolver.getColor(context, R.color.pregnancyPurple))
            } else {
                image.isEnabled = false
                label.setTextColor(ColorResolver.getColor(context, R.color.pregnancyManatee))
            }

            this.addView(view)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = measuredWidth
        // Spreads the indicators evenly over the free width
        val padding = (width - getChildAt(0).measuredWidth * childCount) / (childCount + 1)

        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view.layoutParams is MarginLayoutParams) {
                val layoutParams = view.layoutParams as MarginLayoutParams
                layoutParams.setMargins(0, 0, padding, 0)
                view.requestLayout()
            }
        }
    }

    fun setNumberOfEnabledMovements(numberOfEnabledMovements: Int) {
        // Caps at 3, so 5 becomes 3; lower values pass unchanged. viewModel is only set by
        // setViewModelLifecycle.
        viewModel!!.enabledMovementsEvent.value = Math.min(numberOfEnabledMovements, 3)
    }

    fun setViewModelLifecycle(fragment: Fragment) {
        val viewModelProvider = ViewModelProvider(fragment)
        viewModel = viewModelProvider.get(FetusMovementsViewModel::class.java)

        val lifecycleOwner = fragment.viewLifecycleOwner
        if (context != null && viewModel != null && viewModel!!.enabledMovementsEvent != null) {
            // The observer follows the fragment's view lifecycle and rebuilds the row on each
            // non-null value.
            viewModel!!.enabledMovementsEvent.observe(
                lifecycleOwner,
                Observer { numberOfEnabledMovements ->
                    numberOfEnabledMovements?.let {
                        enabledMovements = it
                        buildIndicators()
                    }
                })
        }
    }

    companion object {
        const val DEFAULT_ENABLED_COUNT = 0
    }
}
