/*
 * Narrows the base dialog: the third button posts a locate event instead of finishing, and locate
 * events and ageLimit get observers on top of the base ones.
 */
package pelriria.dialog

import androidx.lifecycle.ViewModelProvider
import app.observers.DispatchingObserver
import app.observers.SwitchingChangeObserver
import fetusviewmodel.PelriRiaViewModel

abstract class PelriRiaDialog : PelriRiaBaseDialog() {
    final override fun initViewModels() {
        super.initViewModels()
        // The same fragment and class return the instance the base just seeded.
        viewModel = ViewModelProvider(this).get(PelriRiaViewModel::class.java)
    }

    final override fun setupClickListeners() {
        super.setupClickListeners()
        // Replaces the base listener, since a view keeps only one click listener.
        binding!!.thirdButton.setOnClickListener {
            viewModel.locateEvent.value = null
        }
    }

    final override fun observeViewModel() {
        super.observeViewModel()
        viewModel.locateEvent.observe(viewLifecycleOwner, DispatchingObserver(this, 14))

        viewModel.ageLimit.observe(viewLifecycleOwner, SwitchingChangeObserver(this, 12))
    }

}
