/*
 * Shows a pregnancy header made of a trimester progress bar, a weeks-and-days counter, a
 * weeks-remaining text and a week info button. onCreateView resolves every child by id into a
 * ProgressBinding. onActivityCreated then wires the view models, the throttled button and the
 * LiveData observers that set texts and visibilities. onDestroyView drops the binding. The
 * fragment's ProgressViewModel is the same instance its progress bar observes, and the events
 * model is scoped to the activity so other screens of that activity can share it.
 */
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
import model.WeekInfo
import model.days
import model.type
import model.week
import app.viewmodel.progress.ProgressViewModel
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.storage.ResourcesHolder
import utils.ViewFinder
import viewmodels.ErrorHandlingViewModel
import app.weeks.PregnancyEventsViewModel
import app.weeks.PregnancyWeeksViewModel

class PregnancyAppHeaderFragment : BaseFragment(), ProductSource {

    /**
     * Both resourceProvider and viewModelFactory must be assigned before formatWeekInfo or
     * onActivityCreated runs, or lateinit access throws.
     */
    lateinit var resourceProvider: ResourcesHolder

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PregnancyWeeksViewModel
    private lateinit var sharedViewModel: PregnancyEventsViewModel
    private lateinit var headerViewModel: ProgressViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! reads below rely on
     * that window.
     */
    var binding: ProgressBinding? = null

    /**
     * The type picks the string. Type 11 adds a day count after the week text, using the singular
     * string when days is 1, so week 12 with 1 day gives the week text, " + " and the single-day
     * text. Any unlisted type yields an empty string.
     */
    fun formatWeekInfo(info: WeekInfo): String {
        return when (info.type) {
            1 -> resourceProvider.context.getString(R.string.you_are_in_week_x, info.week)
            7 -> resourceProvider.context.getString(R.string.ovulation_and_fertilization)
            11 -> if (info.days == 1) {
                val weekText = resourceProvider.context.getString(R.string.you_are_in_week_x, info.week)
                "\u200e" + weekText + " + " +
                        resourceProvider.context.getString(R.string.pregnancy_day_x, info.days)
            } else {
                val weekText = resourceProvider.context.getString(R.string.you_are_in_week_x, info.week)
                "\u200e" + weekText + " + " +
                        resourceProvider.context.getString(R.string.pregnancy_days_x, info.days)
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
            // The trimester dividers are only checked for presence and are not kept in the
            // binding.
            if (ViewFinder.findChildViewById(view, R.id.firstTrimesterDivider) == null) {
                return@run R.id.firstTrimesterDivider
            }
            val root = view as ConstraintLayout
            val ivPregnantWoman = ViewFinder.findChildViewById(view, R.id.ivPregnantWoman) as ImageView?
                    ?: return@run R.id.ivPregnantWoman
            if (ViewFinder.findChildViewById(view, R.id.secondTrimesterDivider) == null) {
                return@run R.id.secondTrimesterDivider
            }
            val shadowView = ViewFinder.findChildViewById(view, R.id.shadowView)
                    ?: return@run R.id.shadowView
            val trimester1TextView = ViewFinder.findChildViewById(view, R.id.trimester1TextView) as TextView?
                    ?: return@run R.id.trimester1TextView
            val trimester2TextView = ViewFinder.findChildViewById(view, R.id.trimester2TextView) as TextView?
                    ?: return@run R.id.trimester2TextView
            val trimester3TextView = ViewFinder.findChildViewById(view, R.id.trimester3TextView) as TextView?
                    ?: return@run R.id.trimester3TextView
            val trimesterProgressBar =
                    ViewFinder.findChildViewById(view, R.id.trimesterProgressBar) as CustomProgressBar?
                            ?: return@run R.id.trimesterProgressBar
            val trimesterProgressBarLayout =
                    ViewFinder.findChildViewById(view, R.id.trimesterProgressBarLayout) as ConstraintLayout?
                            ?: return@run R.id.trimesterProgressBarLayout
            val weekInfoButton = ViewFinder.findChildViewById(view, R.id.weekInfoButton) as Button?
                    ?: return@run R.id.weekInfoButton
            val weeksAndDaysCounterTextView =
                    ViewFinder.findChildViewById(view, R.id.weeksAndDaysCounterTextView) as TextView?
                            ?: return@run R.id.weeksAndDaysCounterTextView
            val weeksRemainsForGettingBirthTextView =
                    ViewFinder.findChildViewById(view, R.id.weeksRemainsForGettingBirthTextView) as TextView?
                            ?: return@run R.id.weeksRemainsForGettingBirthTextView
            // The binding is assigned only after every required view has been found, so it is
            // never partly built.
            binding = ProgressBinding(root, ivPregnantWoman, shadowView, trimester1TextView, trimester2TextView,
                    trimester3TextView, trimesterProgressBar, trimesterProgressBarLayout, weekInfoButton,
                    weeksAndDaysCounterTextView, weeksRemainsForGettingBirthTextView)
            return root
        }
        // Reached only when the block above produced the id of a missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The weeks model uses the fragment's store and the injected factory, while the events
        // model uses the activity's store and is shared with other fragments of that activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[PregnancyWeeksViewModel::class.java]
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PregnancyEventsViewModel::class.java]
        // No factory is passed, matching the provider the progress bar builds in setViewModel, so
        // both get one instance.
        headerViewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        activity?.let { ViewModelProvider(it)[ErrorHandlingViewModel::class.java] }
        // This needs onCreateView to have built the binding, or the !! throws.
        binding!!.progressBar.setViewModel(this)
        val button = binding!!.weekInfoButton
        val clickDispatcher = ClickDispatcher(this, 11)
        val clicks = RxView.clicks(button)
        val unit = TimeUnit.MILLISECONDS
        val scheduler: Scheduler = Schedulers.computation()
        ViewFinder.requireNonNull(unit, "unit is null")
        ViewFinder.requireNonNull(scheduler, "scheduler is null")
        // throttleFirst passes the first click and drops the others that come within the window,
        // timing on the computation scheduler.
        clicks.throttleFirst(CLICK_THROTTLE_MILLIS, unit, scheduler)
                .subscribe { clickDispatcher.onClick(button) }
        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed, before the binding is cleared.
            headerText.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 0))
            weeksAndDaysOffset.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 0))
            weeksRemainsText.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 1))
            weeksRemainsOffset.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 1))
            progressBarTrimesterTwoText.observe(viewLifecycleOwner, HeaderTextObserver(this@PregnancyAppHeaderFragment, 2))
            progressBarTrimesterTwoVisibility.observe(viewLifecycleOwner, HeaderVisibilityObserver(this@PregnancyAppHeaderFragment, 2))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment itself may live on.
        binding = null
    }

    /** The shared events, under the name the header's observers read. */
    val headerSharedViewModel: PregnancyEventsViewModel get() = sharedViewModel

    /** The progress bar's view model, under the name the header's observers read. */
    val trimesterProgressBarViewModel: ProgressViewModel get() = headerViewModel

    companion object {
        /**
         * Throttle window of the week info button. The first commit kept only the unit; this
         * value is a stand-in.
         */
        private const val CLICK_THROTTLE_MILLIS = 1000L
    }
}
