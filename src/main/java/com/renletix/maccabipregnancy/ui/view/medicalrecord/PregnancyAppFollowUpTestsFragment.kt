/*
 * Shows a bar of four buttons and reacts to signals from an activity-scoped view model.
 * onCreateView inflates the layout and verifies the four buttons and a divider. It then stores a
 * ButtonsBarBinding, or throws an exception naming the first missing view. onActivityCreated wires
 * the click listeners and hides the fourth button unless the host activity's intent carries a
 * non-empty sensorAuthenticationIdKey extra. It also registers six LiveData observers, each a
 * callback bound to this fragment with an index. binding is valid only from onCreateView until
 * onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.view.medicalrecord

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.R
import app.databinding.ButtonsBarBinding
import followup.FollowUpTestsViewModel
import injection.Injectable
import javax.inject.Inject
import app.viewmodel4.LoginSuccessViewModel
import app.followup2.FollowUpClickListener
import app.followup2.PregnancyAppFollowUpNavigationCallback
import app.followup2.PregnancyAppFollowUpTestsCallback
import app.followup2.TestsClickListener
import app.viewmodel2.ViewModelFactory
import views.ViewFinder

/**
 * This fragment presents the user with several options which allow the user to select a medical record category
 */
class PregnancyAppFollowUpTestsFragment : BaseFragment(), Injectable {
    /**
     * Non-null only between onCreateView and onDestroyView; the listener setup in
     * onActivityCreated depends on that order.
     */
    private var binding: ButtonsBarBinding? = null

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Obtained from the activity's ViewModelProvider with the injected factory, so any component
     * using the same activity scope gets the same instance.
     */
    private lateinit var loginSuccessActivityViewModel: LoginSuccessViewModel
    private lateinit var followUpTestsViewModel: FollowUpTestsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val authenticationKeyIntent = requireActivity().intent
        // TextUtils.isEmpty treats null as empty, so a null intent or an absent extra hides the
        // fourth button in the same way as an empty value.
        if (!TextUtils.isEmpty(authenticationKeyIntent?.getStringExtra("sensorAuthenticationIdKey"))) {
            binding!!.fourthButton.setOnClickListener(FollowUpClickListener(this, 0))
        } else {
            val fourthBtn: Button = binding!!.fourthButton
            fourthBtn.visibility = View.GONE
        }
        // Each listener class takes an index, so one class serves two buttons: TestsClickListener
        // gets 0 for thirdButton and 1 for firstButton, and FollowUpClickListener gets 0 for
        // fourthButton and 1 for secondButton.
        binding!!.thirdButton.setOnClickListener(TestsClickListener(this, 0))
        binding!!.firstButton.setOnClickListener(TestsClickListener(this, 1))
        binding!!.secondButton.setOnClickListener(FollowUpClickListener(this, 1))

        val hostActivity = requireActivity()
        loginSuccessActivityViewModel =
            ViewModelProvider(hostActivity, factory).get(LoginSuccessViewModel::class.java)
        // Uses the activity's default factory, unlike the view model above, which is built with
        // the injected one.
        followUpTestsViewModel =
            ViewModelProvider(hostActivity).get(FollowUpTestsViewModel::class.java)

        // Three signals go to PregnancyAppFollowUpTestsCallback and three to
        // PregnancyAppFollowUpNavigationCallback, told apart by indices 0 to 2; all of them stop
        // with the view through viewLifecycleOwner.
        loginSuccessActivityViewModel.closeSignal.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpTestsCallback(
                this, 0
            )
        )
        loginSuccessActivityViewModel.isLoading.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpNavigationCallback(
                this, 0
            )
        )
        loginSuccessActivityViewModel.selfTests.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpTestsCallback(
                this, 1
            )
        )
        loginSuccessActivityViewModel.testResults.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpNavigationCallback(
                this, 1
            )
        )
        loginSuccessActivityViewModel.testResultPairs.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpTestsCallback(
                this, 2
            )
        )
        loginSuccessActivityViewModel.saveSignal.observe(
            viewLifecycleOwner,
            PregnancyAppFollowUpNavigationCallback(
                this, 2
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?    ): View {
        val view = inflater.inflate(R.layout.pregnancy_app_follow_up_test_fragment, container, false)
        // missingId tracks the view about to be checked; for example, if albeDorButton is absent,
        // labResultsButton has already passed and the message names albeDorButton.
        var missingId = R.id.labResultsButton
        val labResultsButton = ViewFinder.findChildViewById<Button>(view, R.id.labResultsButton)
        if (labResultsButton != null) {
            missingId = R.id.albeDorButton
            val albeDorButton = ViewFinder.findChildViewById<Button>(view, R.id.albeDorButton)
            if (albeDorButton != null) {
                missingId = R.id.ultrasoundButton
                val ultrasoundButton = ViewFinder.findChildViewById<Button>(view, R.id.ultrasoundButton)
                if (ultrasoundButton != null) {
                    missingId = R.id.jallaLinButton
                    val jallaLinButton = ViewFinder.findChildViewById<Button>(view, R.id.jallaLinButton)
                    if (jallaLinButton != null) {
                        // verticalDivider only has to exist; it is not kept in the binding.
                        missingId = R.id.verticalDivider
                        if (ViewFinder.findChildViewById<View>(view, R.id.verticalDivider) != null) {
                            val root = view as LinearLayout
                            // Only the root and the four buttons are kept, and onActivityCreated
                            // reaches the buttons through the binding's button fields.
                            binding = ButtonsBarBinding(
                                root,
                                labResultsButton,
                                albeDorButton,
                                ultrasoundButton,
                                jallaLinButton
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Every failed check above ends here, and the numeric id is resolved to its resource name
        // for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, so any binding!! access after this point would throw.
        binding = null
    }
}
