package com.renletix.maccabipregnancy.ui.main.header.view

import androidx.viewbinding.ViewBindings
import java.util.Objects
import app.ui.clicks.ClickDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import com.jakewharton.rxbinding2.view.RxView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.header.custom.progressbar.view.CustomProgressBar
import app.databinding.ProgressBinding
import app.di5.ProductSource
import app.header.HeaderTextObserver
import app.header.HeaderVisibilityObserver
import java.util.concurrent.TimeUnit
import app.state.SelectionState
import app.viewmodel.progress.ProgressViewModel
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.storage.ResourcesHolder
import viewmodels.ErrorHandlingViewModel
import app.weeks.PregnancyEventsViewModel
import app.weeks.PregnancyWeeksViewModel

class PregnancyAppHeaderFragment : BaseFragment(), ProductSource {

    lateinit var resourceProvider: ResourcesHolder

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PregnancyWeeksViewModel
    lateinit var headerSharedViewModel: PregnancyEventsViewModel
    lateinit var trimesterProgressBarViewModel: ProgressViewModel
    var binding: ProgressBinding? = null

    fun formatWeekInfo(info: SelectionState): String {
        // Type codes (initial) handled are 1, 7 and 11; any other type yields an empty string. The
        // week is maxIndex and the days previousIndex.
        return when (info.initial) {
            1 -> resourceProvider.resources.getString(R.string.you_are_in_week_x, info.maxIndex)
            7 -> resourceProvider.resources.getString(R.string.ovulation_and_fertilization)
            // The leading left-to-right mark keeps the week and day parts in order when the text
            // sits in a right-to-left layout. A days value of exactly 1 selects the singular
            // string.
            11 -> if (info.previousIndex == 1) {
                val weekText = resourceProvider.resources.getString(R.string.you_are_in_week_x, info.maxIndex)
                "\u200e" + weekText + " + " +
                        resourceProvider.resources.getString(R.string.pregnancy_day_x, info.previousIndex)
            } else {
                val weekText = resourceProvider.resources.getString(R.string.you_are_in_week_x, info.maxIndex)
                "\u200e" + weekText + " + " +
                        resourceProvider.resources.getString(R.string.pregnancy_days_x, info.previousIndex)
            }
            else -> ""
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_pregnancy_app_header, container, false)
        // Resolves every required child view; yields the id of the first one that is missing
        val missingId = run {
            // Both trimester dividers must exist in the layout but are not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, R.id.firstTrimesterDivider) == null) {
                return@run R.id.firstTrimesterDivider
            }
            val root = view as ConstraintLayout
            val ivPregnantWoman = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPregnantWoman)
                    ?: return@run R.id.ivPregnantWoman
            if (ViewBindings.findChildViewById<View>(view, R.id.secondTrimesterDivider) == null) {
                return@run R.id.secondTrimesterDivider
            }
            val shadowView = ViewBindings.findChildViewById<View>(view, R.id.shadowView)
                    ?: return@run R.id.shadowView
            val trimester1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.trimester1TextView)
                    ?: return@run R.id.trimester1TextView
            val trimester2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.trimester2TextView)
                    ?: return@run R.id.trimester2TextView
            val trimester3TextView = ViewBindings.findChildViewById<TextView>(view, R.id.trimester3TextView)
                    ?: return@run R.id.trimester3TextView
            val trimesterProgressBar =
                    ViewBindings.findChildViewById<CustomProgressBar>(view, R.id.trimesterProgressBar)
                            ?: return@run R.id.trimesterProgressBar
            val trimesterProgressBarLayout =
                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.trimesterProgressBarLayout)
                            ?: return@run R.id.trimesterProgressBarLayout
            val weekInfoButton = ViewBindings.findChildViewById<Button>(view, R.id.weekInfoButton)
                    ?: return@run R.id.weekInfoButton
            val weeksAndDaysCounterTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.weeksAndDaysCounterTextView)
                            ?: return@run R.id.weeksAndDaysCounterTextView
            val weeksRemainsForGettingBirthTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.weeksRemainsForGettingBirthTextView)
                            ?: return@run R.id.weeksRemainsForGettingBirthTextView
            // binding is assigned only after every lookup has succeeded.
            binding = ProgressBinding(root, ivPregnantWoman, shadowView, trimester1TextView, trimester2TextView,
                    trimester3TextView, trimesterProgressBar, trimesterProgressBarLayout, weekInfoButton,
                    weeksAndDaysCounterTextView, weeksRemainsForGettingBirthTextView)
            return root
        }
        // Reached only when the run block returned an id instead of the root. The message names
        // the first missing view in lookup order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PregnancyWeeksViewModel::class.java]
        // Scoped to the activity, so fragments of the same activity share this instance.
        headerSharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PregnancyEventsViewModel::class.java]
        // Scoped to this fragment without the factory, matching the ViewModelProvider(fragment)
        // lookup in CustomProgressBar.setViewModel, so both share one instance.
        trimesterProgressBarViewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        activity?.let { ViewModelProvider(it)[ErrorHandlingViewModel::class.java] }
        // binding is non-null only between onCreateView and onDestroyView, so this call must stay
        // within that window.
        binding!!.progressBar.setViewModel(this)
        val button = binding!!.actionButton
        val clickDispatcher = ClickDispatcher(this, 11)
        val clicks = RxView.clicks(button)
        val unit = TimeUnit.MILLISECONDS
        val scheduler: Scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Only the first click in each throttle window reaches the dispatcher. The window is timed
        // in milliseconds on the computation scheduler.
        clicks.throttleFirst(CLICK_THROTTLE_MILLIS, unit, scheduler)
                .subscribe { clickDispatcher.onClick(button) }
        viewModel.apply {
            // These observers use viewLifecycleOwner, so they detach when the view is destroyed.
            // Each text observer shares its index argument with the visibility observer that
            // follows it.
            weeksAndDaysCell.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 0))
            fetalDevelopmentCell.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 0))
            deliveryCell.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 1))
            progress.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 1))
            trimesterCell.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 2))
            weeksAndDaysSummary.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        binding = null
    }

    companion object {
        /**
         * Throttle window of the week info button. The first commit kept only the unit; this
         * value is a stand-in.
         */
        private const val CLICK_THROTTLE_MILLIS = 1000L
    }
}
