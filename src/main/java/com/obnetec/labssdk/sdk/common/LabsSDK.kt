/*
 * Holds the SDK's dependency container, which init must build from the Application before
 * diComponent is read.
 */
package com.obnetec.labssdk.sdk.common

import android.app.Application
import com.obnetec.labssdk.sdk.di.LabsSdkComponent

object LabsSDK{

    internal lateinit var diComponent: LabsSdkComponent

    internal var app: Application ? = null

    fun init(application: Application) {
        this.diComponent = LabsSdkComponent(application)
    }

}
