/*
 * Shows the fetus-count step. It inflates its layout and binds the container, number picker and
 * title by hand, then in onActivityCreated wires the picker to a fragment-scoped
 * FetusCountViewModel and the activity-scoped ErrorHandlingViewModel. Selection changes from the
 * view model reselect the matching number, and activity save events store the count. Close events
 * finish the activity, and single events move focus to the title. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.renletix.maccabipregnancy.ui.registration.obvatia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.obvatia.custom.NumberPickerView
import databinding.PregnancyAppFetusFragmentBinding
import pregnancy.viewmodel.FetusCountViewModel
import pregnancy.viewmodel.UserDataViewModel
import app.di5.ProductSource
import viewlookup.ViewFinder
import androidx.viewbinding.ViewBindings
import viewmodels.ErrorHandlingViewModel

class PregnancyAppFetusFragment : Fragment(), ProductSource {

    var binding: PregnancyAppFetusFragmentBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var activityViewModel: ErrorHandlingViewModel
    lateinit var viewModel: UserDataViewModel
    lateinit var numberPickViewModel: FetusCountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pregnancy_app_fetus_fragment, container, false)
        // id of the child being looked up, reported when it is missing
        var id = R.id.clFetusContainer
        val clFetusContainer = ViewFinder.findChildView(view, R.id.clFetusContainer) as ConstraintLayout?
        if (clFetusContainer != null) {
            id = R.id.numberPickerView
            val numberPicker = ViewFinder.findChildView(view, R.id.numberPickerView) as NumberPickerView?
            if (numberPicker != null) {
                id = R.id.title
                val title = ViewFinder.findChildView(view, R.id.title) as TextView?
                if (title != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws.
                    val root = view as LinearLayout
                    binding = PregnancyAppFetusFragmentBinding(root, clFetusContainer, numberPicker, title)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(UserDataViewModel::class.java)

        numberPickViewModel = ViewModelProvider(this, viewModelFactory).get(FetusCountViewModel::class.java)

        // The closeEvent observer below reads activityViewModel unconditionally, so this relies on
        // the fragment being attached at this point.
        if (activity != null) {
            activityViewModel = ViewModelProvider(activity as FragmentActivity)
                .get(ErrorHandlingViewModel::class.java)
        }

        binding!!.numberPicker.apply {
            lifecycleOwner = this@PregnancyAppFetusFragment.viewLifecycleOwner

            // Inside apply, viewModel and activityViewModel resolve to the picker's properties,
            // not the fragment's. The same owner and class return the instance already created
            // above.
            viewModel = ViewModelProvider(this@PregnancyAppFetusFragment, viewModelFactory)
                .get(FetusCountViewModel::class.java)

            if (activity != null) {
                activityViewModel = ViewModelProvider(activity as FragmentActivity)
                    .get(ErrorHandlingViewModel::class.java)
            }

            viewModel.numOfObvatiaData.observe(lifecycleOwner, Observer { value ->
                // highlights the number that is currently selected
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    // Compares label text with the value's string form; for example, a value of 2
                    // activates the view labelled 2 and deactivates the rest.
                    child.isActivated = (child as TextView).text.toString() == value.toString()
                }
            })

            activityViewModel.saveEvent.observe(lifecycleOwner, Observer {
                // saveObvatiaNumber runs on the picker's FetusCountViewModel whenever the activity
                // broadcasts a save.
                viewModel.saveObvatiaNumber()
            })
        }

        // This is the same instance assigned earlier, since both come from this fragment's
        // provider.
        numberPickViewModel = binding!!.numberPicker.viewModel

        activityViewModel.closeEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        viewModel.singleEvent.observe(viewLifecycleOwner) {
            view?.findViewById<View>(R.id.title)?.requestFocus()
        }

        numberPickViewModel.numOfObvatiaData.observe(viewLifecycleOwner) {
        }

        numberPickViewModel.updateEvent.observe(viewLifecycleOwner) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the destroyed views; binding!! would throw until
        // onCreateView runs again.
        binding = null
    }
}
