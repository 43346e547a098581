/*
 * Builds a vertical, centred column: a styled headline TextView sits above a MagnifierView, and
 * the MagnifierView's text size bounds are set in pixels converted from sp. announceWeek turns a
 * week number into a spoken description, stores it as the view's content description and announces
 * it at once.
 */
package com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.magnifier.ContractionViewModel
import app.magnifier.MagnifierView
import weeks.view.WeeksViewModel

import com.renletix.maccabipregnancy.R

class WeeksView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var weekLabels: ArrayList<String>? = null

    lateinit var viewModel: WeeksViewModel

    lateinit var magnifyViewModel: ContractionViewModel

    lateinit var headlineTextView: TextView

    lateinit var magnifyRecyclerView: MagnifierView

    init {
        this.orientation = VERTICAL

        this.gravity = Gravity.CENTER

        headlineTextView = getWeeksHeadlineView()

        // Children are stacked in the order they are added, so the headline sits above the
        // MagnifierView.
        addView(headlineTextView)
        magnifyRecyclerView = MagnifierView(context)
        // The sizes are converted from sp, so they follow the user's font scale. With density 2.0
        // and no font scaling, 42sp gives 84px and 18sp gives 36px.
        magnifyRecyclerView.maxTextSizeInPX =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 42f, context.resources?.displayMetrics)
        magnifyRecyclerView.minTextSizeInPX =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources?.displayMetrics)

        addView(magnifyRecyclerView)
    }

    private fun getWeeksHeadlineView(): TextView {
        val week = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val typeface = ResourcesCompat.getFont(context, R.font.heebo_regular)
            // getFont can return null, and then the TextView keeps its default typeface.
            typeface?.let { setTypeface(typeface) }
            text = context.getString(R.string.week)
            setTextColor(ContextCompat.getColor(context, R.color.pregnancyBlue))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        return week
    }

    /**
     * Sets the accessibility description for the given week and announces it.
     */
    fun announceWeek(week: Int) {
        // Weeks 3 to 41 get the numbered week text, so 10 fills a11y_weeks_week_x with "10". Weeks
        // 2 and 42 get their own strings. Any other value, such as 0, 1 or 43, gets an empty
        // description.
        contentDescription =
            when (week) {
                in 3..41 -> context.resources.getString(
                    R.string.a11y_weeks_week_x,
                    week.toString()
                )

                2 -> context.resources.getString(R.string.fertilization)
                42 -> context.resources.getString(R.string.a11y_weeks_birth)
                else -> ""
            }
        announceForAccessibility(contentDescription)
    }
}
