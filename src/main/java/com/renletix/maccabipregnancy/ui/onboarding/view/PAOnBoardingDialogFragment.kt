/*
 * Hosts the onboarding dialog. It inflates on_boarding_dialog_fragment, installs a
 * DialogKeyListener, gets a fragment-scoped ResetViewModel from the injected factory and the
 * activity-scoped EventViewModel, and observes primaryTrigger and dismissLiveData.
 * viewModelFactory must be injected before onActivityCreated runs. When the dialog is dismissed,
 * the navigation back stack is popped.
 */
package com.renletix.maccabipregnancy.ui.onboarding.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.onboarding.callbacks.DialogKeyListener
import com.renletix.maccabipregnancy.R
import app.di5.ProductSource
import app.dialog.BaseFabDialogFragment
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import app.state2.EventViewModel
import app.state2.ResetViewModel

open class PAOnBoardingDialogFragment : BaseFabDialogFragment(), ProductSource {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are assigned in onActivityCreated and must not be read before it.
     */
    lateinit var viewModel: ResetViewModel
    lateinit var sharedViewModel: EventViewModel

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setOnKeyListener(DialogKeyListener(this, 0))

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ResetViewModel::class.java)

        // Scoped to the activity, so it is the same EventViewModel instance the intro fragments in
        // that activity use; this is how primaryTrigger updates reach this dialog.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(EventViewModel::class.java)

        sharedViewModel.primaryTrigger.observe(this, SwitchingChangeObserver(this, 5))
        viewModel.dismissLiveData.observe(
            this,
            DispatchingObserver(this, 5)
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.on_boarding_dialog_fragment, container, false)
    }

    /**
     * Pops the back stack so navigation leaves this destination whenever the dialog closes.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        NavHostFragment.findNavController(this).popBackStack()
    }
}
