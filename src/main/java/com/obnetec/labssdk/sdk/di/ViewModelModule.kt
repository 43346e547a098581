/*
 * Declares the view-model factory and the two view models the SDK exposes, each obtained through a
 * property.
 */
package com.obnetec.labssdk.sdk.di

import app.labresults2.LabResultsViewModel
import viewmodel.LabResultsViewModelFactory
import labs.results.viewmodel.LabResultsViewModel2

interface ViewModelModule {

    val viewModelFactory : LabResultsViewModelFactory

    val labsSdkContainerFragmentViewModel: LabResultsViewModel

    val labsSdkLabResultsFragmentViewModel: LabResultsViewModel2
}
