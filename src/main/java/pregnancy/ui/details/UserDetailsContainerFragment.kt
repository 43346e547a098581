/*
 * Runs a multi-step user-details wizard with NAME, DATE_OF_LAST_PERIOD and NUMBER_OF_OBVATIA
 * steps, a dots indicator, next and previous buttons and a terms-of-use panel. onCreateView binds
 * the required views into PregnancyDotsBinding, and onActivityCreated then connects an
 * activity-scoped ErrorHandlingViewModel and a step view model supplied by the subclass.
 * goToNextStep moves forward and handleBackPress moves back. Both write navigationState and
 * LiveData values, and the observers turn those into navigation, dot selection and visibility
 * changes. The binding and resourceProvider must exist before onActivityCreated runs.
 */
package pregnancy.ui.details

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.custom.dotsindicator.views.PregnancyAppDotsIndicator
import app.di5.ProductSource
import app.databinding.PregnancyDotsBinding
import app.di.FirstPregnancyViewModel
import app.di.FirstPregnancyViewModel.NavigationState
import app.storage.ResourcesHolder
import app.termsofuse.TermsOfUseDialogFragment
import app.ui.UiHelpers
import viewmodels.ErrorHandlingViewModel

abstract class UserDetailsContainerFragment : BaseFragment(), ProductSource {

    /**
     * Must be assigned before onActivityCreated, which reads a string from it to build the terms
     * link.
     */
    lateinit var resourceProvider: ResourcesHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and can carry events between them.
     */
    internal var viewModel: ErrorHandlingViewModel? = null

    internal var stepViewModel: FirstPregnancyViewModel? = null
    /**
     * One dialog instance is kept for the fragment's life so the isAdded check in the termsEvent
     * observer sees whether this same dialog is already showing.
     */
    private var pregnancyData: TermsOfUseDialogFragment? = null

    private var binding: PregnancyDotsBinding? = null

    // Steps back through the wizard; the back press itself is never consumed
    override fun handleBackPress(): Boolean {
        val handled = stepViewModel?.let { model ->
            when (model.navigationState) {
                // From the date step the wizard returns to NAME, where the previous button is
                // hidden again.
                NavigationState.DATE_OF_LAST_PERIOD -> {
                    model.navigationState = NavigationState.NAME
                    model.termsPanelVisible.value = false
                    model.previousButtonVisible.value = false
                }
                // Leaving the last step hides the terms panel and clears the date fields before
                // showing the date step again.
                NavigationState.NUMBER_OF_OBVATIA -> {
                    model.navigationState = NavigationState.DATE_OF_LAST_PERIOD
                    model.termsPanelVisible.value = false
                    model.clearDateFields()
                }
                else -> {}
            }
            // The dot index is recomputed for every state. On NAME the state is unchanged, so the
            // same dot stays selected.
            model.stepIndexLiveData.value = model.stepIndexFor(model.navigationState)
            false
        }
        return handled!!
    }

    override fun getNavHostId(): Int = R.id.pregnancy_app_user_details_inner_host_fragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The shared model is created before the step view model because the button listener and
        // observers below use both.
        viewModel = ViewModelProvider(requireActivity()).get(ErrorHandlingViewModel::class.java)
        pregnancyData = TermsOfUseDialogFragment()
        stepViewModel = createStepViewModel()

        binding!!.dotsIndicator.setViewModelLifecycle(this)
        binding!!.dotsIndicator.setNumberOfDots(getDotCount())

        // The terms-of-use button text is appended to the description and made clickable
        val termsSpan = SpannableString(binding!!.descriptionText.text.toString() + ' ' +
                resourceProvider.resources.getString(R.string.pregnancy_app_terms_of_use_button_text)).apply {
            // The span starts at the old text's length, so it covers the joining space plus the
            // button text. For example, "Read" plus "Terms" gives "Read Terms" (length 10) with a
            // span from 4 to 10.
            setSpan(FragmentLinkSpan(this@UserDetailsContainerFragment), binding!!.descriptionText.text.toString().length, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // A transparent highlight hides the selection flash when the link is tapped.
        // LinkMovementMethod is what lets the clickable span receive touches at all.
        binding!!.descriptionText.highlightColor = Color.TRANSPARENT
        binding!!.descriptionText.text = termsSpan
        binding!!.descriptionText.movementMethod = LinkMovementMethod.getInstance()

        binding!!.actionButton.setOnClickListener {
            // On the name step the name screen first takes the name (reloadEvent); a valid one
            // moves the wizard on through dismissEvent, a refused one stays with its error.
            if (stepViewModel?.navigationState == NavigationState.NAME) {
                viewModel!!.reloadEvent.value = null
                return@setOnClickListener
            }
            goToNextStep()
        }

        binding!!.previousButton.setOnClickListener {
            // This goes through the activity's own back handling rather than changing state here,
            // so the previous button acts like the system back key.
            stepViewModel?.backPressEvent?.setValue(null)
        }

        // A confirmed name arrives here as dismissEvent, which completes the NAME step started by
        // the action button.
        viewModel?.dismissEvent?.observe(viewLifecycleOwner) { goToNextStep() }
        // These two observers only relay one shared event into another, without touching this
        // fragment's views.
        viewModel?.backEvent?.observe(viewLifecycleOwner) { viewModel?.shareEvent?.setValue(null) }
        viewModel?.refreshEvent?.observe(viewLifecycleOwner) { viewModel?.saveEvent?.setValue(null) }

        stepViewModel?.navigationEvent?.observe(viewLifecycleOwner) { step ->
            when (step!!) {
                NavigationState.DATE_OF_LAST_PERIOD -> navigateTo(R.id.action_pregnancyAppUserNameFragment_to_pregnancyAppLastPeriodDateFragment, null)
                NavigationState.NUMBER_OF_OBVATIA -> navigateTo(R.id.action_pregnancyAppLastPeriodDateFragment_to_pregnancyAppFetusFragment, null)
                else -> Unit
            }
        }
        // Reached only after the last step commits. It navigates to the destination the subclass
        // returns from getStartStepIndex.
        stepViewModel?.navigateEvent?.observe(viewLifecycleOwner) { navigationController.navigate(getStartStepIndex(), null, false) }
        stepViewModel?.stepIndexLiveData?.observe(viewLifecycleOwner) { binding!!.dotsIndicator.setSelectedDot(it!!) }
        stepViewModel?.termsPanelVisible?.observe(viewLifecycleOwner) { binding!!.contentLayout.isVisible = it!! }
        stepViewModel?.previousButtonVisible?.observe(viewLifecycleOwner) { binding!!.previousButton.isVisible = it!! }
        stepViewModel?.termsEvent?.observe(viewLifecycleOwner) {
            val fragmentManager = requireActivity().supportFragmentManager
            // Showing a dialog fragment that is already added would fail, so repeated terms events
            // are ignored while it is on screen.
            if (!pregnancyData!!.isAdded) pregnancyData?.show(fragmentManager, null)
        }
        stepViewModel?.backPressEvent?.observe(viewLifecycleOwner) { requireActivity().onBackPressed() }
        stepViewModel?.commitCompleted?.observe(viewLifecycleOwner) { }
        // The boolean carried by termsAcceptedEvent is passed straight through as the light status
        // bar flag.
        stepViewModel?.termsAcceptedEvent?.observe(viewLifecycleOwner) { UiHelpers.ActivityHelper.setLightStatusBars(requireActivity(), it!!) }
    }

    private fun goToNextStep() {
        stepViewModel?.apply {
            // The forward order is NAME, then DATE_OF_LAST_PERIOD, then NUMBER_OF_OBVATIA. The
            // terms panel is shown only on the last step, and the previous button on every step
            // after NAME.
            when (navigationState) {
                NavigationState.NAME -> {
                    navigationState = NavigationState.DATE_OF_LAST_PERIOD
                    navigationEvent.setValue(navigationState)
                    termsPanelVisible.value = false
                    previousButtonVisible.value = true
                }
                NavigationState.DATE_OF_LAST_PERIOD -> {
                    navigationState = NavigationState.NUMBER_OF_OBVATIA
                    navigationEvent.setValue(navigationState)
                    termsPanelVisible.value = true
                    previousButtonVisible.value = true
                }
                NavigationState.NUMBER_OF_OBVATIA -> {
                    // Data is committed before the completion and navigate events fire. The state
                    // stays NUMBER_OF_OBVATIA, so the dot index below does not change.
                    repository.commitData()
                    commitCompleted.setValue(true)
                    navigateEvent.setValue(null)
                }
                else -> {}
            }
            // This runs after each branch, so the dots follow the new navigationState. On the last
            // step the state stays NUMBER_OF_OBVATIA and the dot does not move.
            stepIndexLiveData.value = stepIndexFor(navigationState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pregnancy_app_user_details_container_fragment, container, false)
        // Each required view is looked up explicitly. A missing view throws with its resource name
        // instead of failing later at a binding!! access.
        val dots = view.findViewById<PregnancyAppDotsIndicator>(R.id.dotsIndicator) ?: throw missingView(view, R.id.dotsIndicator)
        val next = view.findViewById<Button>(R.id.nextButton) ?: throw missingView(view, R.id.nextButton)
        val previous = view.findViewById<TextView>(R.id.previousButton) ?: throw missingView(view, R.id.previousButton)
        val termsOfUsePanel = view.findViewById<LinearLayout>(R.id.termsOfUsePanel) ?: throw missingView(view, R.id.termsOfUsePanel)
        val termsOfUseText = view.findViewById<TextView>(R.id.termsOfUseText) ?: throw missingView(view, R.id.termsOfUseText)
        // These two views are checked to exist but are not kept in the binding.
        view.findViewById<TextView>(R.id.textView5) ?: throw missingView(view, R.id.textView5)
        view.findViewById<View>(R.id.whiteBackground) ?: throw missingView(view, R.id.whiteBackground)
        // The layout root has to be a ConstraintLayout, because the binding is built around it.
        val rootView = view as ConstraintLayout
        binding = PregnancyDotsBinding(rootView, dots, next, previous, termsOfUsePanel, termsOfUseText)
        return rootView
    }

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped together with the view. The observers are tied to
        // viewLifecycleOwner, so they stop before their binding!! calls could see null.
        binding = null
    }

    /**
     * Used as the navigation destination once the wizard's data has been committed.
     */
    abstract fun getStartStepIndex(): Int

    /**
     * Sets how many dots the indicator shows. It should match the number of steps the subclass's
     * step view model maps to indexes.
     */
    abstract fun getDotCount(): Int

    /**
     * Called once in each onActivityCreated. The result drives every step transition in this
     * fragment.
     */
    abstract fun createStepViewModel(): FirstPregnancyViewModel
}
