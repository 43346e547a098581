/*
 * Groups what one lab results screen needs: the result rows, doctor and test date, flags for
 * partial results, a COVID test and a tracking error, the SDK config, request data and a title to
 * announce.
 */
package com.obnetec.labssdk.data.labresults.model

import com.obnetec.labssdk.config.LabsSdkConfig
import com.obnetec.labssdk.sdk.model.LabsSdkRequestData
import java.util.Date

/**
 * The class is open, so it can be subclassed; the rows, date, flags and request data may be null,
 * while config, tracking error flag and title are always given.
 */
open class LabsSdkLabResultsScreenData(val entries: List<LabsSdkLabResultUIData>?,
                                                val doctorName: String?,
                                                val testDate: Date?,
                                                val isPartial: Boolean?,
                                                val hasCovidTest: Boolean?,
                                                val properties: LabsSdkConfig,
                                                val requestData: LabsSdkRequestData?,
                                                val isTestTrackingError: Boolean,
                                                val titleToAnnounce: String)
