/*
 * Declares what the main module must supply: mapper, file, event, filter and favorites helpers
 * plus the host Application, all read-only properties that ViewModelModuleImpl reads when
 * constructing view models.
 */
package com.obnetec.labssdk.sdk.di

import android.app.Application
import com.obnetec.labssdk.data.common.LabsSdkHeaderMapper
import com.obnetec.labssdk.data.compare.mapper.LabsSdkCompareUIMapper
import com.obnetec.labssdk.data.irregularities.mapper.LabsSdkUIWithDateMapper
import com.obnetec.labssdk.data.labresults.mapper.LabsSdkLabResultsUIMapper
import com.obnetec.labssdk.data.labresults.tracking.mapper.LabsSdkTrackedTestUIMapper
import com.obnetec.labssdk.data.labresults.tracking.mapper.LabsSdkUIWithDateAndTrackingMapper
import uihelpers.FilePreviewWriter
import uihelpers.LabsSdkShowFileUtil
import filter.FilterLogic
import events.LabsSdkDispatchEventHelper
import favorites.FavoriteMapper

interface MainModule {

    /**
     * Typed as FilePreviewWriter despite the property name; MainModuleImpl is the one
     * implementation that builds it from the Application.
     */
    val labsSdkHandleFileRespondUtil: FilePreviewWriter

    val labsSdkDispatchEventHelper: LabsSdkDispatchEventHelper

    val labsSdkShowFileUtil: LabsSdkShowFileUtil

    val labsSdkLabResultsUIMapper: LabsSdkLabResultsUIMapper

    val labsSdkUIWithDateMapper: LabsSdkUIWithDateMapper

    val labsSdkCompareUIMapper: LabsSdkCompareUIMapper

    /**
     * Read by both view models that ViewModelModuleImpl constructs.
     */
    val labsSdkHeaderMapper: LabsSdkHeaderMapper

    val labsSdkTrackedTestUIMapper: LabsSdkTrackedTestUIMapper

    /**
     * The Application the module was constructed with.
     */
    val wrappingProjectApplication: Application

    val labsSdkUIWithDateAndTrackingMapper: LabsSdkUIWithDateAndTrackingMapper

    val labSdkFilterLogic : FilterLogic

    val labsSdkFavMapper: FavoriteMapper

}
