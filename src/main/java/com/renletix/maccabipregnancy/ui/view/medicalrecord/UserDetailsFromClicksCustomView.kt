/*
 * Renders a medical-record list of user-detail entries on top of BaseTestsListView. populateItems
 * inflates one row per FolderUpdate, showEmptyState adds a no-data message, and createFooterLayout
 * builds a show/hide footer. The expansion state lives in testsSharedViewModel.isExpanded, and the
 * child at index 1 is the container that the footer expands or collapses, so the order of the
 * children matters. When accessibility is on, the list is expanded once and the toggle is hidden.
 */
package com.renletix.maccabipregnancy.ui.view.medicalrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.storage.ViewAnimations
import app.pregnancy.tests.BaseTestsListView
import com.renletix.maccabipregnancy.R
import app.databinding.FooterBinding
import app.followup2.MedicalRecordItemStyle
import records.FolderUpdate

class UserDetailsFromClicksCustomView @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : BaseTestsListView(context, attrs) {

    override fun showEmptyState(linerLayout: LinearLayout) {
        // Inflated with attachToRoot set to false, so the view is added to the passed layout
        // instead of to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.user_info_clicks_empty_state, this, false)
        val body = view.requireTextView(R.id.body)
        val header = view.requireTextView(R.id.header)
        val root = view as LinearLayout
        header.text = context.getString(R.string.pa_medical_record_no_data_title)
        body.text = context.getString(R.string.pa_medical_record_no_data_body)
        linerLayout.addView(root)
    }

    override fun <T> populateItems(linerLayout: LinearLayout, items: List<T>) {
        // Rows are built only when every item is a FolderUpdate: a mixed list renders nothing, and
        // an empty list passes the size check but adds no rows.
        items.filterIsInstance<FolderUpdate>().takeIf { it.size == items.size }?.forEach { result ->
            val view = LayoutInflater.from(context).inflate(R.layout.user_info_clicks_item, this, false)
            val data = view.requireTextView(R.id.data)
            val description = view.requireTextView(R.id.description)
            val root = view as LinearLayout
            val title = context.getString(result.titleRes)
            description.text = title
            val it = result.value
            // The raw value becomes display text according to the style; the BASIC and WEEK casts
            // throw if the value is not a String or CharSequence.
            val value = when(result.style) {
                MedicalRecordItemStyle.BASIC -> {
                    it as String
                }
                MedicalRecordItemStyle.BOOLEAN -> {
                    // Only the exact string "true" reads as yes; any other value, null included,
                    // reads as no.
                    if (  it== "true") context.getString(R.string.yes) else context.getString(R.string.no)
                }
                MedicalRecordItemStyle.WEEK -> {
                    // For example, "12;3" splits into "12" and "3", which fill the in_week text; a
                    // value with no ';' gives one part and shows "-".
                    val pregnancyData = (it as CharSequence).split(";")
                    if (pregnancyData.size>=2){
                        context.getString(R.string.in_week , pregnancyData[0], pregnancyData[1])
                    } else {
                        "-"
                    }
                }
                // The value is passed unformatted as the argument of the kg string.
                MedicalRecordItemStyle.WEIGHT -> context.getString(R.string.kg, it)
            }
            data.text = value
            // add content description to the view
            root.contentDescription = "$title ${if(value=="-") context.getString(R.string.a11y_general_no_data) else value}"
            linerLayout.addView(root)
        }
    }

    // Looks up a required child TextView, failing with the missing view's resource name.
    private fun View.requireTextView(id: Int): TextView =
        ViewBindings.findChildViewById<TextView>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    private fun setFooterTextAccordingToState(footerViewBinding: FooterBinding) {
        // The label shows the state after any toggle: the hide text when expanded and the show
        // text when collapsed.
        val text = if (testsSharedViewModel.isExpanded) {
            context.getText(R.string.medical_records_clicks_hide_text)
        } else {
            context.getText(R.string.medical_records_clicks_show_text)
        }
        footerViewBinding.showMoreText.text = (text)
    }

    override fun createFooterLayout(): ConstraintLayout {
        val footerViewBinding = FooterBinding.inflate(LayoutInflater.from(context), this)
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // With accessibility enabled, the list is expanded for good, and the footer gets no label
        // and no click listener, so it cannot collapse the list.
        if (accessibilityManager.isEnabled) {
            getChildAt(1).run {
                ViewAnimations.expand(this, null)
                footerViewBinding.showMoreText.visibility = GONE
            }
        } else {
            setFooterTextAccordingToState(footerViewBinding)
            footerViewBinding.innerLayout.setOnClickListener {
                onFooterClicked(
                        this,
                        footerViewBinding
                )
            }
        }
        return footerViewBinding.root
    }

    private fun onFooterClicked(userDetailsFromClicksCustomView: UserDetailsFromClicksCustomView, footerViewBinding: FooterBinding) {
        // The flag is flipped first so that the label and the animation below use the new state;
        // collapsing also clears the expanded item in the shared view model.
        testsSharedViewModel.isExpanded = !(testsSharedViewModel.isExpanded)
        setFooterTextAccordingToState(footerViewBinding)
        if (!testsSharedViewModel.isExpanded) {
            paMedicalRecordSharedViewModel.expandedItem.value = null
        }
        if (testsSharedViewModel.isExpanded) {
            ViewAnimations.expand(userDetailsFromClicksCustomView.getChildAt(1), null)
        } else {
            ViewAnimations.collapse(userDetailsFromClicksCustomView.getChildAt(1), null)
        }
    }

    /** The data will be available soon (the view model's submitted event): there are no rows yet, so the empty state shows. */
    fun switchHasNextImageVisible(availableSoon: Void?) = setItems(emptyList<FolderUpdate>())

    companion object {
        /** The footer click (the form MultiActionClickListener calls). */
        fun onFooterClicked(view: UserDetailsFromClicksCustomView, footerViewBinding: FooterBinding) =
            view.onFooterClicked(view, footerViewBinding)
    }
}
