/*
 * Hosts the fetus-movement navigation graph in a fullscreen activity with no bottom navigation.
 * onCreateActivity sets the layout, takes the view model from the factory, starts navigation and
 * subscribes to voidEvent. onStart subscribes again, so observeViewModel first removes the
 * activity's own observers, leaving one active observer. Back presses and clearVoidEvent both
 * reset voidEvent to null.
 */
package com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fetusmovementdialogs.ZenriVex30MinutesNoActionDialogFragment
import app.fetus.ResultViewModel
import app.observers.SwitchingChangeObserver
import app.pregnancy.viewmodel.BaseViewModelWithErrors
import app.selectable.BaseActivity
import com.renletix.maccabipregnancy.R

class PelriRiaActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Lateinit, set in onCreateActivity before observeViewModel and getViewModel first read it.
     */
    lateinit var fetusActivityViewModel: BaseViewModelWithErrors

    fun clearVoidEvent() {
        fetusActivityViewModel.voidEvent.value = null
    }

    fun showNoMovementDialog(movementDoneNum: Int) {
        val dialog: ZenriVex30MinutesNoActionDialogFragment = ZenriVex30MinutesNoActionDialogFragment()
        val args = Bundle()
        // The count travels in the fragment arguments, so it is restored if the dialog is
        // recreated.
        args.putInt("MOVEMENT_DONE_NUM_ARG", movementDoneNum)
        dialog.arguments = args
        dialog.show( getSupportFragmentManager(), "PAFetusMovement30MinutesNoMovementDialogFragment")

    }

    fun hasBottomNavigation(): Boolean {
        return false
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.pregnancy_app_fetus_movements_activity)
        setFullscreen()
        bindLoaderView()
        // Scoped to this activity, so configuration changes return the same instance.
        val viewModel = ViewModelProvider(this, this.viewModelFactory)[BaseViewModelWithErrors::class.java]
        fetusActivityViewModel = viewModel
        navigateToDestination(R.navigation.fetus_movements_navigation)
        observeViewModel()
    }

    override fun getHostViewId(): Int {
        return R.id.pregnancy_app_host_fragment
    }

    public  override fun  getViewModel():ResultViewModel {
        return fetusActivityViewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Needed because onStart calls this again after onCreateActivity; without it each start
        // would add another observer.
        fetusActivityViewModel.voidEvent.removeObservers(this)
        fetusActivityViewModel.voidEvent.observe(
            this,
            SwitchingChangeObserver(this@PelriRiaActivity, 14)
        )
    }

    public  override fun onBackPressed() {
        // Does not call super, so the back key only clears voidEvent and does not finish the
        // activity here.
        fetusActivityViewModel.voidEvent.value = null
    }

    override fun onStart() {
        super.onStart()
        observeViewModel()
    }

    fun isNavigationEnabled(): Boolean {
        return false
    }
}
