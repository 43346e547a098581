/*
 * Fills the test list of BaseTestsListView with one inflated row per PregnancyAppMetaData item, or
 * a single placeholder row when there are none. It also builds a footer whose label reads either
 * show-more or hide-with-count. Each row shows the title, an optional subtitle and an icon chosen
 * from the icon field, and gets click listeners that carry its test. The placeholder and the
 * footer get their own dispatching listeners.
 */
package com.renletix.maccabipregnancy.ui.main.trimestertests

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pregnancy.ui.details.DispatchingClickListener
import app.ui.clicks.ClickDispatcher
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import app.databinding.FooterBinding
import app.databinding.TestItemBinding
import app.observers.MultiActionClickListener
import app.mylists3.MyListsItemClickListener
import app.pregnancy.tests.BaseTestsListView
import app.ui.UiHelpers

class TrimestersRecommendedTestsCustomView(
    context: Context,
    attrs: AttributeSet?
) : BaseTestsListView(context, attrs) {
    override fun <T> populateItems(linerLayout: LinearLayout, items: List<T>) {
        // Items of any other type are skipped, so a list with no PregnancyAppMetaData adds no
        // rows.
        val pregnancyTests = items.filterIsInstance(PregnancyAppMetaData::class.java)
        for (test in pregnancyTests) {
            val testItemBinding = TestItemBinding.inflate(LayoutInflater.from(context), this)
            testItemBinding.run {
                testNameTextView.text = test.title

                if (test.subtitle != null) {
                    val text = UiHelpers.ActivityHelper.insertBidiMark(test.subtitle!!)
                    description.text = text
                }

                val resourceName: String? = test.icon
                // Matching is exact and case-sensitive: "USICON" picks the us test drawable, but
                // "usicon", an unknown name or null all fall back to the results icon.
                val test_icon = if (resourceName != null) {
                    when (resourceName) {
                        "USICON" -> R.drawable.pregnancy_app_us_test_icon
                        "PREGICON" -> R.drawable.pregnancy_app_test_pregnant_icon
                        else -> R.drawable.pregnancy_app_test_results_icon
                    }
                } else {
                    R.drawable.pregnancy_app_test_results_icon
                }

                icon.setImageResource(test_icon)
                // TextUtils.isEmpty is true for both null and "", so the appointment button is
                // shown and wired only when linkUrl has text; otherwise its visibility stays as
                // inflated.
                if (!TextUtils.isEmpty(test.linkUrl)) {
                    val addToMedicalRecordButton: View = setAppointmentText
                    addToMedicalRecordButton.visibility = View.VISIBLE
                    addToMedicalRecordButton.setOnClickListener(MyListsItemClickListener(this@TrimestersRecommendedTestsCustomView, 4, test))
                }

                containerLayout.setOnClickListener(MultiActionClickListener(this@TrimestersRecommendedTestsCustomView, 5, test))
            }
            linerLayout.addView(testItemBinding.root)
        }
    }

    override fun showEmptyState(linerLayout: LinearLayout) {
        val testItemBinding = TestItemBinding.inflate(LayoutInflater.from(context), this)
        testItemBinding.run {
            testNameTextView.text =
                context.getString(R.string.pregnancy_app_empty_list_display_all_tests)
            icon.setImageResource(R.drawable.pregnancy_app_test_results_icon)
            dividerView.visibility = GONE
            containerLayout.setOnClickListener(
                ClickDispatcher(
                    this@TrimestersRecommendedTestsCustomView,
                    20
                )
            )
        }
        linerLayout.addView(testItemBinding.root)
    }

    override fun createFooterLayout(): ConstraintLayout {
        val footerBinding = FooterBinding.inflate(LayoutInflater.from(context), this)

        // Runs before the footer is returned, and the label is looked up with findViewById on this
        // view, so the footer's text view has to be reachable from this view by then.
        updateShowMoreText()
        footerBinding.innerLayout.setOnClickListener(
            DispatchingClickListener(
                this,
                12
            )
        )

        return footerBinding.rootLayout
    }

    fun updateShowMoreText() {
        var valueResId: String

        // Update to "Hide" if it's expanded
        if (testsSharedViewModel.isLoading) {
            // Counts the children of this view's second child: with 3 rows there, the label
            // becomes hide_x_tests formatted with 3. A missing or non-ViewGroup child at index 1
            // makes the cast throw.
            val containerLayout = getChildAt(1) as ViewGroup
            val viewCount = containerLayout.childCount

            valueResId = context.getString(R.string.hide_x_tests, viewCount)
        } else {
            valueResId = context.getString(R.string.show_more_tests)
        }

        findViewById<TextView>(R.id.showMoreItemsTextView).text = valueResId
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
