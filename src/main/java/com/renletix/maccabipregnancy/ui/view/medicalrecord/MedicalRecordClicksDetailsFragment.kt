/*
 * Displays follow-up items for a user in a custom details view. onCreateView inflates the layout
 * and checks each required child in turn, then either builds a UserDetailsBinding or throws an
 * exception naming the first absent view. onViewCreated hands the activity and the injected
 * factory to that view. onActivityCreated fetches the follow-up data from the view model's
 * repository, passes the result to the view model on the main thread, and copies its followUpItems
 * and submitted LiveData onto the view. binding is non-null only between onCreateView and
 * onDestroyView, and every binding!! access relies on that lifecycle order.
 */
package com.renletix.maccabipregnancy.ui.view.medicalrecord

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.selectable.BaseFragment
import com.renletix.maccabipregnancy.R
import databinding.MedicalRecordErrorBinding
import app.databinding.UserDetailsBinding
import app.di.Injectable
import javax.inject.Inject
import app.followup2.AlbeDorViewModel
import views.ViewFinder
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Fragment shows the user details together with the medical records follow-up data.
 */
class MedicalRecordClicksDetailsFragment : BaseFragment(), Injectable {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it never refers to a view hierarchy
     * that has been destroyed.
     */
    var binding: UserDetailsBinding? = null

    lateinit var viewModel: AlbeDorViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment rather than the activity, so its state is not shared with other
        // fragments of the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlbeDorViewModel::class.java)
        // A success goes to onDataReceived and an error to handleError, both on the main thread
        // because of observeOn; this fragment changes the view only through the LiveData observed
        // below.
        viewModel.repository.getMedicalRecordsFollowUpData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerSingleObserver(viewModel::onDataReceived, viewModel::handleError))
        // Both observers are tied to viewLifecycleOwner, so they stop before onDestroyView sets
        // binding to null.
        viewModel.followUpItems.observe(viewLifecycleOwner) { clicks ->
            binding!!.userDetailsView.setItems(clicks)
        }
        viewModel.submitted.observe(viewLifecycleOwner) { v ->
            binding!!.userDetailsView.switchHasNextImageVisible(v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?    ): View {
        val view = inflater.inflate(R.layout.medical_record_clicks_details_fragment, container, false)
        // missingId always names the view about to be checked, so an early stop reports the first
        // absent view; with everything present except verticalDivider, the message names
        // verticalDivider.
        var missingId = R.id.horizontalDivider
        // The labelled run lets the verticalDivider failure leave the nested checks with
        // return@lookup and reach the shared throw at the end.
        run lookup@{
            if (ViewFinder.findChildViewById<View>(view, R.id.horizontalDivider) != null) {
                missingId = R.id.userDetailsFromClicksCustomView
                val userDetailsView = ViewFinder.findChildViewById<UserDetailsFromClicksCustomView>(
                    view,
                    R.id.userDetailsFromClicksCustomView
                )
                if (userDetailsView != null) {
                    missingId = R.id.vMedicalRecordError
                    val errorView = ViewFinder.findChildViewById<View>(view, R.id.vMedicalRecordError)
                    if (errorView != null) {
                        var missingErrorId = R.id.medicalRecordsBody
                        if (ViewFinder.findChildViewById<TextView>(errorView, R.id.medicalRecordsBody) != null) {
                            missingErrorId = R.id.medicalRecordsTitle
                            if (ViewFinder.findChildViewById<TextView>(errorView, R.id.medicalRecordsTitle) != null) {
                                // Both error TextViews are confirmed before the included layout is
                                // wrapped, and that layout must be a LinearLayout.
                                val errorBinding = MedicalRecordErrorBinding(errorView as LinearLayout)
                                if (ViewFinder.findChildViewById<View>(view, R.id.verticalDivider) != null) {
                                    val root = view as LinearLayout
                                    binding = UserDetailsBinding(root, userDetailsView, errorBinding)
                                    return root
                                }
                                missingId = R.id.verticalDivider
                                return@lookup
                            }
                        }
                        // the missing view belongs to the included error layout
                        val resourceName = errorView.resources.getResourceName(missingErrorId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }
            }
        }
        // Reached when horizontalDivider, the custom view, the error include or verticalDivider is
        // missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set; the view receives the activity
        // rather than this fragment, together with the injected factory.
        binding!!.userDetailsView.bindSharedViewModels(requireActivity(), viewModelFactory)
    }
}
