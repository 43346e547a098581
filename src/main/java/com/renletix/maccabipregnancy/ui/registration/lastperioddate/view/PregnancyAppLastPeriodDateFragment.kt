/*
 * Screen for entering the last period date. It binds its views by hand, wires clicks on the input,
 * and connects the fragment to its own PregnancyDateViewModel and to an ErrorHandlingViewModel
 * scoped to the activity. All display and navigation reactions arrive through LiveData observers
 * tied to the view lifecycle. For this to work, onCreateView must run before onActivityCreated,
 * and the binding lasts only until onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.registration.lastperioddate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.TextInputBinding
import app.pregnancy.PregnancyDateViewModel
import app.ui.clicks.ClickDispatcher
import app.di5.ProductSource
import app.selectable.BaseFragment
import app.views.ViewLookup
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renletix.maccabipregnancy.R
import viewmodels.ErrorHandlingViewModel
import app.lastperiod.DateAction
import app.lastperiod.DateHandler
import javax.inject.Inject

class PregnancyAppLastPeriodDateFragment : BaseFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var activityViewModel: ErrorHandlingViewModel
    lateinit var viewModel: PregnancyDateViewModel

    /**
     * Holds the views between onCreateView and onDestroyView and is null outside that span, so the
     * !! uses below depend on that order.
     */
    var binding: TextInputBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.pregnancy_app_last_period_date_fragment, container,
                false)
        // Id of the first required view that could not be found
        var missingId = R.id.datePickingExplanationTextView
        val explanationTextView =
                ViewLookup.findChildById(root, R.id.datePickingExplanationTextView) as TextView?
        if (explanationTextView != null) {
            missingId = R.id.flFetusContainer
            val fetusContainer = ViewLookup.findChildById(root, R.id.flFetusContainer) as FrameLayout?
            if (fetusContainer != null) {
                missingId = R.id.lastPeriodDateInputLayout
                val inputLayout =
                        ViewLookup.findChildById(root, R.id.lastPeriodDateInputLayout) as TextInputLayout?
                if (inputLayout != null) {
                    // The inflated root is cast to LinearLayout; a layout with any other root type
                    // fails here with a ClassCastException.
                    val rootLayout = root as LinearLayout
                    val input =
                            ViewLookup.findChildById(root, R.id.textInputEditText) as TextInputEditText?
                    if (input != null) {
                        binding = TextInputBinding(rootLayout, explanationTextView, fetusContainer,
                                inputLayout, input)
                        return rootLayout
                    }
                    missingId = R.id.textInputEditText
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(PregnancyDateViewModel::class.java)

        // Scoped to the activity rather than to this fragment, so the same instance is shared with
        // anything else in that activity that requests it.
        activityViewModel = ViewModelProvider(requireActivity())
                .get(ErrorHandlingViewModel::class.java)

        binding!!.inputLayout.hint = getString(R.string.pregnancy_app_last_period_date_hint)

        with(binding!!) {
            inputLayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            inputLayout.announceForAccessibility(
                    getString(R.string.pregnancy_app_last_period_date_hint))
            inputLayout.isFocusableInTouchMode = true
            input.setOnClickListener(ClickDispatcher(this@PregnancyAppLastPeriodDateFragment, 12))
        }

        // Registered on viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and never deliver updates against a nulled binding.
        viewModel.visibilityState.observe(viewLifecycleOwner, Observer(DateHandler(this, 0)))
        viewModel.cancelEvent.observe(viewLifecycleOwner, Observer(DateAction(this, 0)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(DateHandler(this, 1)))
        viewModel.lastPeriodText.observe(viewLifecycleOwner, Observer(DateAction(this, 1)))
        viewModel.saveEvent.observe(viewLifecycleOwner, Observer(DateHandler(this, 2)))
        activityViewModel.closeEvent.observe(viewLifecycleOwner, Observer(DateAction(this, 2)))
        activityViewModel.shareEvent.observe(viewLifecycleOwner, Observer(DateHandler(this, 3)))
        viewModel.confirmEvent.observe(viewLifecycleOwner, Observer(DateAction(this, 3)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding!! access would throw.
        binding = null
    }
}
