/*
 * Builds a horizontal row of tappable numbers from 1 up to a count read from XML attributes, each
 * an equally weighted, styled TextView. A tap marks only that number as activated and passes it to
 * MultiActionClickListener with action 0. The owning fragment assigns lifecycleOwner, viewModel
 * and activityViewModel after construction and uses them to observe selection and save events.
 */
package com.renletix.maccabipregnancy.ui.registration.obvatia.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import colors.ColorResolver
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renletix.maccabipregnancy.R
import pregnancy.viewmodel.FetusCountViewModel
import app.config.StyleableIds
import app.observers.MultiActionClickListener
import app.storage.FormatUtils
import viewmodels.ErrorHandlingViewModel

class NumberPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object{
        /**
         * The attribute fallback is DEFAULT_VALUE + 1, so a picker with no count attribute shows
         * the single number 1.
         */
        const val DEFAULT_VALUE = 0
    }

    private val count: Int
    /**
     * Holds the number views in creation order, so index i shows number i + 1; click handling
     * walks this list to keep exactly one view activated.
     */
    val views: ArrayList<TextView>

    lateinit var lifecycleOwner: LifecycleOwner

    lateinit var viewModel: FetusCountViewModel
    lateinit var activityViewModel: ErrorHandlingViewModel

    init {
        count = context.obtainStyledAttributes(attrs, StyleableIds.fifthAttrIds).run {
            try{
                // Reads index 0 of the styled attributes; for example, a value of 3 yields views
                // labelled 1, 2 and 3.
                getInt(0, DEFAULT_VALUE + 1)
            }finally {
                // Recycling in finally returns the TypedArray even if reading throws.
                recycle()
            }
        }

        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        views = ArrayList(count)
        for (id in 1..count) {
            val tv = TextView(context)
            tv.id = View.generateViewId()
            tv.contentDescription = id.toString()
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tv.text = id.toString()
            tv.setTextColor(ColorResolver.resolve(context, R.color.pregnancyBlue))
            tv.gravity = Gravity.BOTTOM
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
            tv.setPadding(FormatUtils.dpToPx(context, 10), 0, FormatUtils.dpToPx(context, 10), 0)
            if(id > 1) {
                // Every number after the first gets a 30dp gap on its left, so the row has no
                // leading gap.
                layoutParams.leftMargin = FormatUtils.dpToPx(context, 30)
            }
            tv.layoutParams = layoutParams
            setTextFont(tv)
            setClickListener(tv)
            tv.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            views.add(tv)
            addView(tv)
            if(id == 1) {
                // Focus and the spoken announcement go to the first number, so accessibility users
                // start at the lowest choice.
                tv.requestFocus()
                tv.announceForAccessibility(tv.text)
            }
        }
        requestLayout()
    }

    private fun setClickListener(tv : TextView) {
        tv.setOnClickListener {
            // marks the tapped number as the selected one
            views.forEach { view -> view.isActivated = view == tv }
            // Hands the number to the view model and asks the wizard to save it (action 0: number of fetuses).
            MultiActionClickListener(this, 0, tv).onClick(it)
        }
    }

    private fun setTextFont(tv : TextView) {
        tv.typeface = ResourcesCompat.getFont(context, R.font.heebo_light)
    }
}
