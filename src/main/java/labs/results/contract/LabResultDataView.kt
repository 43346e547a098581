package labs.results.contract

import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

/**
 * A row part that shows one lab result.
 */
interface LabResultDataView {
    fun setDataAndListeners(data: LabsSdkLabResultUIData)
}
