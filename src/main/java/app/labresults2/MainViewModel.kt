package app.labresults2

import analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import com.obnetec.labssdk.sdk.model.LabsSdkData
import com.obnetec.labssdk.sdk.model.LabsSdkToolbarData

/**
 * Activity-scoped bridge between LabResultsHostActivity and the labs SDK's container fragment.
 */
class MainViewModel : ViewModel() {

    /**
     * Host to SDK: what to load.
     */
    val labsSdkData = MutableLiveData<LabsSdkData>()

    /**
     * Host to SDK: the toolbar title of the shown screen.
     */
    val labResultsLiveData = SingleLiveEvent<String>()

    val backEvent = SingleLiveEvent<Void>()
    val graphButtonPressEvent = SingleLiveEvent<Void>()

    /**
     * SDK to host: whether the SDK is loading.
     */
    val firstStateEvent = SingleLiveEvent<Boolean>()

    /**
     * SDK to host: an error, and whether it came before any screen was opened.
     */
    val secondStateEvent = SingleLiveEvent<Pair<Throwable, Boolean>>()

    /**
     * SDK to host: the toolbar of the screen that opened.
     */
    val firstToolbarEvent = SingleLiveEvent<LabsSdkToolbarData>()

    /**
     * SDK to host: tracking toggles; the host ignores them.
     */
    val secondToolbarEvent = SingleLiveEvent<Pair<*, *>>()

    val analyticsEvent = SingleLiveEvent<Pair<AnalyticsEvent, HashMap<String, String>?>>()
}
