/*
 * Implements MainModule with custom getters, so every read of a helper property constructs a new
 * instance instead of returning a cached one. Two view models built from the same module therefore
 * receive separate helper objects, such as separate header mappers. Only the Application is
 * stored, and it is returned unchanged on each read.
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

class MainModuleImpl(private val application: Application) : MainModule {

    /**
     * A getter rather than an initializer, so each access creates a new mapper.
     */
    override val labsSdkUIWithDateAndTrackingMapper: LabsSdkUIWithDateAndTrackingMapper
        get() = LabsSdkUIWithDateAndTrackingMapper()

    override val labsSdkTrackedTestUIMapper: LabsSdkTrackedTestUIMapper
        get() = LabsSdkTrackedTestUIMapper()
    /**
     * The one helper here that takes the Application, passed to each new instance.
     */
    override val labsSdkHandleFileRespondUtil: FilePreviewWriter
        get() = FilePreviewWriter(application)

    override val labsSdkDispatchEventHelper: LabsSdkDispatchEventHelper
        get() = LabsSdkDispatchEventHelper()

    override val labsSdkShowFileUtil: LabsSdkShowFileUtil
        get() = LabsSdkShowFileUtil()

    override val labsSdkLabResultsUIMapper: LabsSdkLabResultsUIMapper
        get() = LabsSdkLabResultsUIMapper()

    override val labsSdkUIWithDateMapper: LabsSdkUIWithDateMapper
        get() = LabsSdkUIWithDateMapper()

    override val labsSdkCompareUIMapper: LabsSdkCompareUIMapper
        get() = LabsSdkCompareUIMapper()

    override val labsSdkHeaderMapper: LabsSdkHeaderMapper
        get() = LabsSdkHeaderMapper()

    /**
     * Returns the stored Application itself, the only value that stays the same across reads.
     */
    override val wrappingProjectApplication: Application
        get() = application

    /**
     * Each read yields a separate FilterLogic.
     */
    override  val labSdkFilterLogic : FilterLogic
    get() = FilterLogic()

    override val labsSdkFavMapper: FavoriteMapper
        get() = FavoriteMapper()
}
