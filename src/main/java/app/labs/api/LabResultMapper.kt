/*
 * Turns each raw lab response into a LabsSdkLabResult, one for one and in the same order, as an
 * RxJava Function that can be passed to map on a stream.
 */
package app.labs.api

import com.obnetec.labssdk.sdk.model.LabsSdkLabResult
import com.obnetec.labssdk.sdk.model.LabsSdkResponseRaw
import io.reactivex.functions.Function

class LabResultMapper : Function<List<LabsSdkResponseRaw>, List<LabsSdkLabResult>> {

    override fun apply(input: List<LabsSdkResponseRaw>): List<LabsSdkLabResult> {
        return input.map {
            // Null limits and result become 0.0 and null units become an empty string; all other
            // fields pass through as they are.
            LabsSdkLabResult(
                it.minLim ?: 0.0,
                it.maxLim ?: 0.0,
                it.result ?: 0.0,
                it.units ?: "",
                it.message,
                it.messageList,
                it.resultFile,
                it.groupName,
                it.testId,
                it.testDesc,
                it.requestDate,
                it.requestId,
                it.docLastName,
                it.docFirstName,
                it.isGraph,
                it.isDorvefen,
                it.labDate,
                it.licenseId
            )
        }
    }
}
