/*
 * Shows recommended tests in three collapsible trimester panels, each with a title, an arrow icon
 * and a list. onCreateView inflates the layout and builds the binding. onActivityCreated then gets
 * the view models, sets the panel accessibility labels, wires the click listeners and registers
 * the observers. A click runs toggleTrimesterPanel, which animates the list and reports visibility
 * to the view model. The per-trimester visibility observers then update the expanded flag, show or
 * hide the list and make an accessibility announcement. The tests observer fills all three lists
 * and opens the panel of viewModel.trimester.
 */
package com.renletix.maccabipregnancy.ui.domains.tests

import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R

import app.storage.ViewAnimations
import app.selectable.BaseFragment
import app.di5.ProductSource
import app.databinding.ThreeSectionBinding
import app.pregnancy.state.MedicalRecordViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.trimester.TrimesterTestAdapter
import app.trimester.TrimesterTestsViewModel
import app.ui.ActionLabelDelegate
import compat.AccessibilityHelper
import views.ViewFinder

class PregnancyAppRecommendedTestForTrimester : BaseFragment(), ProductSource {

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ThreeSectionBinding
    
    lateinit var viewModel: TrimesterTestsViewModel
    private var sharedViewModel: MedicalRecordViewModel? = null
    /**
     * Never assigned in this class but read in onActivityCreated, so it must be set before that
     * callback runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Starts true, becomes false part-way through onActivityCreated and goes back to true in
     * onDestroyView; while it is true the visibility observers ignore every value.
     */
    var isFirstLoad = true
  
    /**
     * Each of these is replaced with a new adapter every time testsByTrimester emits.
     */
    var firstTrimesterAdapter: TrimesterTestAdapter? = null
    var secondTrimesterAdapter: TrimesterTestAdapter? = null
    var thirdTrimesterAdapter: TrimesterTestAdapter? = null

    /**
     * Hold the last state applied to each panel; the visibility observers skip values equal to
     * these, and the bind methods read them to pick the label.
     */
    var firstTrimesterExpanded = false
    var secondTrimesterExpanded = false
    var thirdTrimesterExpanded = false

    // Function to set selected trimester recycler view visibility
    fun setArrowAndPanelVisibility(trimester: Int, visible: Boolean) {
        // Trimester numbers outside 1..3 match no branch and change nothing. Hiding changes only
        // the list; the arrow's return to 0 degrees is animated by toggleTrimesterPanel.
        when (trimester) {
            1 -> if (visible) {
                binding.firstList.visibility = View.VISIBLE
                binding.firstIcon.rotation = 180f
            } else {
                binding.firstList.visibility = View.GONE
            }
            2 -> if (visible) {
                binding.secondList.visibility = View.VISIBLE
                binding.secondIcon.rotation = 180f
            } else {
                binding.secondList.visibility = View.GONE
            }
            3 -> if (visible) {
                binding.thirdList.visibility = View.VISIBLE
                binding.thirdIcon.rotation = 180f
            } else {
                binding.thirdList.visibility = View.GONE
            }
        }
    }

    // Toggle the panel visibility
    fun toggleTrimesterPanel(recyclerView: View, iconView: View) {
        // Matches by view identity, so any view other than the first or second list is treated as
        // trimester 3.
        val trimester = when (recyclerView) { binding.firstList -> 1; binding.secondList -> 2; else -> 3 }
        // Only GONE counts as collapsed; VISIBLE or INVISIBLE lists take the collapse path.
        if (recyclerView.visibility == View.GONE) {
            ViewAnimations.expand(recyclerView, null)
            iconView.animate().rotation(180f).start()
            // The expand path reports true at once, so the observer can mark the panel expanded
            // and announce while the animation runs.
            viewModel.setTrimesterVisible(trimester, true)
        } else {
            // Reports true when the animation starts and false when it ends, so the list is hidden
            // and the collapse is announced only after the animation. The start value matches the
            // current flag and is dropped by the observer.
            ViewAnimations.collapse(
                recyclerView,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        viewModel.setTrimesterVisible(trimester, true)
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        viewModel.setTrimesterVisible(trimester, false)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                        // Do nothing
                    }
                })
            iconView.animate().rotation(0f).start()
        }
    }

    // Announce the new state of a panel for accessibility
    fun announceToggleState(panel: View, title: TextView, isExpanded: Boolean) {
        // Uses the same state and action strings as setPanelDescription, so the spoken
        // announcement matches the panel's label.
        val (state, action) = getToggleDescriptions(isExpanded)
        val announcement = resources.getString(
            R.string.a11y_trimester_announcement_after_clicked,
            title.text,
            state,
            action
        )
        panel.announceForAccessibility(announcement)
    }

    // Helper function to get toggle state descriptions
    private fun getToggleDescriptions(isExpanded: Boolean): Pair<String, String> {
        // For an expanded panel the state string is the expanded one, and the action string
        // describes the next click (collapse); a collapsed panel gets the reverse pair.
        val state = if (isExpanded) resources.getString(R.string.a11y_general_expanded)
        else resources.getString(R.string.a11y_general_collapsed)

        val action = if (isExpanded) resources.getString(R.string.a11y_general_to_collapse)
        else resources.getString(R.string.a11y_general_to_expand)

        return state to action
    }

    /**
     * Called from onActivityCreated with the flag as it stands at that moment.
     */
    fun bindFirstTrimester() {
        val panel = binding.firstLayout
        val title = binding.firstTitle
        setPanelDescription(panel, title, firstTrimesterExpanded)
    }

    fun bindSecondTrimester() {
        val panel = binding.secondLayout
        val title = binding.secondTitle
        setPanelDescription(panel, title, secondTrimesterExpanded)
    }

    fun bindThirdTrimester() {
        val panel = binding.thirdLayout
        val title = binding.thirdTitle
        setPanelDescription(panel, title, thirdTrimesterExpanded)
    }

    // Set the accessibility description and action label of a panel
    private fun setPanelDescription(panel: View, title: TextView, isExpanded: Boolean) {
        val (state, action) = getToggleDescriptions(isExpanded)

        // Combines the title and state, for example a title followed by the collapsed-state
        // string.
        panel.contentDescription = "${title.text} $state"

        // Adding proper label to action sections
        val actionDelegate = ActionLabelDelegate(action)
        // The delegate supplies the action text that accessibility services read for the panel's
        // click action.
        AccessibilityHelper.setDelegate(panel, actionDelegate)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, while sharedViewModel is scoped to the activity and so is
        // shared with other fragments under it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TrimesterTestsViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MedicalRecordViewModel::class.java)

        // Set initial accessibility state
        bindFirstTrimester()
        bindSecondTrimester()
        bindThirdTrimester()

        // Cleared before any observer is registered, so values delivered when the view lifecycle
        // starts are not skipped.
        isFirstLoad = false
        //---------- Panels Click Listeners Start ---------//
        // First trimester panel
        binding.firstLayout.setOnClickListener { toggleTrimesterPanel(binding.firstList, binding.firstIcon) }

        // Second trimester panel
        binding.secondLayout.setOnClickListener { toggleTrimesterPanel(binding.secondList, binding.secondIcon) }

        // Third trimester panel
        binding.thirdLayout.setOnClickListener { toggleTrimesterPanel(binding.thirdList, binding.thirdIcon) }
        //----------Panels Click Listeners End ------------//
        // Set the observers
        viewModel.testsByTrimester.observe(viewLifecycleOwner) { testModel ->
            // Fills the three trimester lists, then opens the panel of the user's trimester. A
            // trimester outside 1..3 opens none.
            firstTrimesterAdapter = TrimesterTestAdapter(testModel.first, requireActivity(), viewModelFactory)
            // Each list needs its own LinearLayoutManager, because a RecyclerView cannot share one
            // with another.
            binding.firstList.layoutManager = LinearLayoutManager(requireContext())
            binding.firstList.adapter = firstTrimesterAdapter
            secondTrimesterAdapter = TrimesterTestAdapter(testModel.second, requireActivity(), viewModelFactory)
            binding.secondList.layoutManager = LinearLayoutManager(requireContext())
            binding.secondList.adapter = secondTrimesterAdapter
            thirdTrimesterAdapter = TrimesterTestAdapter(testModel.third, requireActivity(), viewModelFactory)
            binding.thirdList.layoutManager = LinearLayoutManager(requireContext())
            binding.thirdList.adapter = thirdTrimesterAdapter
            // Sets the flag and the views directly without calling setTrimesterVisible. For
            // example, trimester 2 sets secondTrimesterExpanded, shows secondList and turns
            // secondIcon to 180, leaving panels 1 and 3 as they were.
            when (viewModel.trimester) {
                1 -> {
                    firstTrimesterExpanded = true
                    setArrowAndPanelVisibility(1, firstTrimesterExpanded)
                }
                2 -> {
                    secondTrimesterExpanded = true
                    setArrowAndPanelVisibility(2, secondTrimesterExpanded)
                }
                3 -> {
                    thirdTrimesterExpanded = true
                    setArrowAndPanelVisibility(3, thirdTrimesterExpanded)
                }
            }
        }

        // With a null LiveData nothing is observed. For example, a collapse first emits true while
        // the flag is already true, which is skipped, and then emits false, which is applied.
        viewModel.firstTrimesterVisible?.observe(viewLifecycleOwner) { visible ->
            if (isFirstLoad or (visible == firstTrimesterExpanded)) {
                return@observe
            }
            // The flag is updated before the views and the announcement, so both use the new
            // state.
            firstTrimesterExpanded = visible
            setArrowAndPanelVisibility(1, visible)
            announceToggleState(binding.firstLayout, binding.firstTitle, visible)
        }

        // Same steps as the first-trimester observer, applied to the second panel.
        viewModel.secondTrimesterVisible?.observe(viewLifecycleOwner) { visible ->
            if (isFirstLoad or (visible == secondTrimesterExpanded)) {
                return@observe
            }
            secondTrimesterExpanded = visible
            setArrowAndPanelVisibility(2, secondTrimesterExpanded)
            announceToggleState(binding.secondLayout, binding.secondTitle, visible)
        }

        // Same steps as the first-trimester observer, applied to the third panel.
        viewModel.thirdTrimesterVisible?.observe(viewLifecycleOwner) { visible ->
            if (isFirstLoad or (visible == thirdTrimesterExpanded)) {
                return@observe
            }
            thirdTrimesterExpanded = visible
            setArrowAndPanelVisibility(3, thirdTrimesterExpanded)
            announceToggleState(binding.thirdLayout, binding.thirdTitle, visible)
        }
        
        // Hides the loader once all listeners and observers are in place; this does nothing when
        // loaderController is null.
        loaderController?.hideLoader()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, so the fragment framework attaches the returned view.
        val view = inflater.inflate(
            R.layout.pregnancy_app_recommended_tests_for_trimester, container, false
        )

        // Look up the layout's views in order; the first missing one is reported by its ID
        var missingId = R.id.firstArrow
        // Each failed lookup leaves run through return@run and falls through to the throw below.
        // missingId is updated before each lookup, so the thrown message names the view that was
        // missing. For example, a missing second list reports secondTrimesterRecycler.
        run {
            val firstIcon = ViewFinder.findChild(view, missingId) as ImageView? ?: return@run
            missingId = R.id.firstTrimester
            // The container LinearLayouts are only checked to exist and are not kept in the
            // binding.
            if (ViewFinder.findChild(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.firstTrimesterRecycler
            val firstList = ViewFinder.findChild(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.firstTrimesterTextPanel
            val firstLayout = ViewFinder.findChild(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.linearLayoutRoot
            if (ViewFinder.findChild(view, missingId) as LinearLayout? == null) return@run
            // An unchecked cast: if the inflated root is not a NestedScrollView this throws
            // ClassCastException instead of the missing-view error.
            val root = view as NestedScrollView
            missingId = R.id.secondArrow
            val secondIcon = ViewFinder.findChild(view, missingId) as ImageView? ?: return@run
            missingId = R.id.secondTrimester
            if (ViewFinder.findChild(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.secondTrimesterRecycler
            val secondList = ViewFinder.findChild(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.secondTrimesterTextPanel
            val secondLayout = ViewFinder.findChild(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.thirdArrow
            val thirdIcon = ViewFinder.findChild(view, missingId) as ImageView? ?: return@run
            missingId = R.id.thirdTrimester
            if (ViewFinder.findChild(view, missingId) as LinearLayout? == null) return@run
            missingId = R.id.thirdTrimesterRecycler
            val thirdList = ViewFinder.findChild(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.thirdTrimesterTextPanel
            val thirdLayout = ViewFinder.findChild(view, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.tvFirstTrimester
            val firstTitle = ViewFinder.findChild(view, missingId) as TextView? ?: return@run
            missingId = R.id.tvSecondTrimester
            val secondTitle = ViewFinder.findChild(view, missingId) as TextView? ?: return@run
            missingId = R.id.tvThirdTrimester
            val thirdTitle = ViewFinder.findChild(view, missingId) as TextView? ?: return@run

            // Arguments are passed by position, so their order must match the constructor's
            // parameters.
            binding = ThreeSectionBinding(
                root, firstIcon, firstList, firstLayout,
                secondIcon, secondList, secondLayout,
                thirdIcon, thirdList, thirdLayout,
                firstTitle, secondTitle, thirdTitle
            )
            // Returns from onCreateView itself, so the throw below runs only when a lookup failed.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Re-arms the observer guard so that values arriving before the next onActivityCreated are
        // ignored.
        isFirstLoad = true
    }

    override fun onResume() {
        super.onResume()
        // Overwrites the shared stringEvent value on every resume; this does nothing if
        // sharedViewModel or stringEvent is null.
        sharedViewModel?.stringEvent?.value = ""
        val context: Context = requireContext()
        val logEventName = context.getString(R.string.appsflyer_log_recommended_tests_lobby)
        // Logs the lobby event to AppsFlyer on every resume, with no extra event values.
        AppsFlyerLib.getInstance().logEvent(context, logEventName, null)
    }
}
