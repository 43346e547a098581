/*
 * Supplies view models for the lab screens: two classes come ready-made from the labs SDK's view
 * model module, and any other class is built by reflection.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.labresults2.LabResultsViewModel
import com.obnetec.labssdk.sdk.common.LabsSDK
import labs.results.viewmodel.LabResultsViewModel2

/**
 * Builds the labs SDK's view models from LabsSDK's component; other types need a no-argument
 * constructor.
 */
class LabResultsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelModule = LabsSDK.diComponent.viewModelModule
        // isAssignableFrom also matches a request for a supertype, and the first matching branch
        // wins.
        val viewModel: ViewModel = when {
            modelClass.isAssignableFrom(LabResultsViewModel2::class.java) -> viewModelModule.labsSdkLabResultsFragmentViewModel
            modelClass.isAssignableFrom(LabResultsViewModel::class.java) -> viewModelModule.labsSdkContainerFragmentViewModel
            else -> modelClass.getDeclaredConstructor().newInstance()
        }
        // cast throws ClassCastException if the instance is not a modelClass.
        return modelClass.cast(viewModel)!!
    }
}
