/*
 * Builds the main module from the Application first, then hands it to the view-model module.
 */
package com.obnetec.labssdk.sdk.di

import android.app.Application

class LabsSdkComponent(application: Application) {

    val mainModule: MainModuleImpl = MainModuleImpl(application)

    val viewModelModule: ViewModelModuleImpl = ViewModelModuleImpl(mainModule)

}
