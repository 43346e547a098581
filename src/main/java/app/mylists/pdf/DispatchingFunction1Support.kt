package app.mylists.pdf

import app.labresults2.LabResultsViewModel
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import uihelpers.FilePreviewWriter

/*
 * The names DispatchingFunction1 reads on the lab results view model: its file writer and the
 * writer's save of a file response (named after the test it belongs to).
 */

val LabResultsViewModel.fileResponseUtil: FilePreviewWriter
    get() = fileRespondUtil

fun FilePreviewWriter.process(fileResponse: LabsSdkFileResponse, fileName: String?): LabsSdkPreviewFile =
    saveResponse(fileResponse, fileName)
