package app.labresults

import app.feature.model.LabItem
import com.renletix.obnetec.api.model.common.RequestData

/**
 * The legacy lab-results page, as its presenter drives it.
 */
interface LabResultsView {
    fun getRequestData(): RequestData

    fun showResults(doctorName: String?, testDate: String?, entries: ArrayList<LabItem>, isPartial: Boolean)

    fun showLoading()

    fun hideLoading()
}
