/*
 * Builds the lab result screen's header and result list from resultData() and publishes them
 * through one-shot live events. bindResults turns the test date, doctor name and partial flag into
 * a header triple. It then maps the entries with headerMapper under defaultHeader and sends them
 * with hasCovidTest. It fires trackingErrorEvent when the result reports a tracking error.
 */
package labs.results.viewmodel

import com.obnetec.labssdk.data.common.LabsSdkHeaderMapper
import com.obnetec.labssdk.sdk.livedata.SingleLiveEvent
import app.labs.filter.LabResultsFilter
import java.text.SimpleDateFormat
import java.util.Locale
import labresults.BaseLabsViewModel
import kotlin.Triple as FolderUpdate
import favorites.FavoriteMapper
import filtering.FilterLogic

class LabResultsViewModel2(
    val filterLogic: FilterLogic,
    val headerMapper: LabsSdkHeaderMapper,
    val favMapper: FavoriteMapper
) : BaseLabsViewModel() {
    /**
     * Carries (date text, doctor name, partial flag); FolderUpdate is Kotlin's Triple under an
     * import alias.
     */
    public val headerEvent = SingleLiveEvent<FolderUpdate<String, String, Boolean>>()
    public val messageEvent = SingleLiveEvent<String>()
    public val tabsEvent = SingleLiveEvent<Pair<List<String>, Int>>()
    public val navigateEvent = SingleLiveEvent<Void>()
    public val loadingEvent = SingleLiveEvent<Boolean>()
    public val selectedItemEvent = SingleLiveEvent<LabResultsFilter>()
    public val positionEvent = SingleLiveEvent<Int>()
    public val titleEvent = SingleLiveEvent<String>()
    public var filteredData: List<Pair<LabResultsFilter, String>>? = null
    public var selectedIndex: Int = 0

    /** The filter options (their names) with the selected position, for the filter sheet. */
    val showFilterOptionsEvent = SingleLiveEvent<Pair<List<String>, Int>>()

    override fun bindResults() {
        val result = resultData()
        val formattedDate = result.testDate
        // A missing date gives an empty string; otherwise the pattern yields two-digit day, month
        // and year.
        val dateString = if (formattedDate != null) {
            val fd = resultData().testDate!!
            SimpleDateFormat("dd/MM/yy", Locale("iw")).format(fd)
        } else {
            ""
        }
        // A missing name falls back to an empty string and a missing partial flag to false, so the
        // header never holds nulls.
        val doctorName = resultData().doctorName ?: ""
        val partial = resultData().isPartial ?: false
        headerEvent.setValue(FolderUpdate(dateString, doctorName, partial))
        val entries = resultData().entries
        // When entries is null, no list is sent and the tracking error check is skipped.
        if (entries != null) {
            // Sends the entries, grouped under the default header, together with the covid flag.
            labResultsEvent.setValue(headerMapper.apply(entries.toMutableList() to defaultHeader) to hasCovidTest)
            if (resultData().isTestTrackingError) {
                trackingErrorEvent.call()
            }
        }
    }
}
