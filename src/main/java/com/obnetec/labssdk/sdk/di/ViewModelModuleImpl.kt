/*
 * Builds view models from a MainModule, and each property read constructs a new factory or view
 * model. It passes in helpers fetched from the main module at that moment, and MainModuleImpl
 * creates those helpers fresh on every read.
 */
package com.obnetec.labssdk.sdk.di

import app.labresults2.LabResultsViewModel
import viewmodel.LabResultsViewModelFactory
import labs.results.viewmodel.LabResultsViewModel2

class ViewModelModuleImpl(private val mainModule: MainModule) : ViewModelModule {

    override val viewModelFactory : LabResultsViewModelFactory
        get() = LabResultsViewModelFactory()

    /**
     * Needs seven main-module helpers, supplied in the constructor's positional order.
     */
    override val labsSdkContainerFragmentViewModel : LabResultsViewModel
        get() = LabResultsViewModel(mainModule.labsSdkLabResultsUIMapper,
                                    mainModule.labsSdkUIWithDateMapper,
                                    mainModule.labsSdkHandleFileRespondUtil,
                                    mainModule.labsSdkCompareUIMapper,
                                    mainModule.labsSdkHeaderMapper,
                                    mainModule.labsSdkTrackedTestUIMapper, mainModule.labsSdkUIWithDateAndTrackingMapper)

    /**
     * Gets its own header mapper, separate from the container view model's.
     */
    override val labsSdkLabResultsFragmentViewModel: LabResultsViewModel2
        get() = LabResultsViewModel2(mainModule.labSdkFilterLogic,mainModule.labsSdkHeaderMapper, mainModule.labsSdkFavMapper)
}
