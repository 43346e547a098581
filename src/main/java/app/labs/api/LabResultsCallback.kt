/*
 * Handles one of three asynchronous results, chosen by kind: a member colour, a failed customer
 * lookup, or a downloaded lab file. The target view model and payload are fixed at construction
 * and cast inside each branch, so kind must match what they actually hold.
 */
package app.labs.api

import androidx.lifecycle.ViewModel
import app.labresults.LabResultDocumentViewModel
import kotlin.jvm.internal.Lambda
import com.obnetec.labssdk.sdk.common.LabsSdkFileResponse
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

class LabResultsCallback(
        val target: ViewModel,
        val payload: Any,
        val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null colour leaves memberColor and the toolbar untouched; firstName must
                // already be assigned, because it is read when the pair is published.
                val color = p1 as Int?
                if (null != color)  {
                    (target as LabResultsViewModel).memberColor = color
                    target.toolbarData.value = Pair(payload as LabsSdkToolbarData,target.firstName)
                }
                return Unit
            }
            1 -> {
                // On failure the toolbar data is still published, with an empty string in place of
                // the first name.
                val it = p1 as Throwable
                (target as LabResultsViewModel).toolbarData.value = Pair(payload as LabsSdkToolbarData,"")
                return Unit
            }
            else -> {
                val response = p1 as LabsSdkFileResponse
                // Saves the file under the result's test description and returns whatever
                // saveResponse returns.
                return (target as LabResultDocumentViewModel).fileRespondUtil.saveResponse(response,(payload as LabsSdkLabResultUIData).testDesc)
            }
        }
    }
}
