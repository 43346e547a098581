package app.pregnancy

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.error.ErrorMapper
import app.events.SingleLiveEvent2
import app.selectable.BaseViewModel
import app.ui.datepicker.DatePickerParameters
import app.util.LabResultsRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class PregnancyDateViewModel constructor(
    private val userDataManager: UserDataManager,
    private val timeHelper: LabResultsRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {
    val navigationEvent: SingleLiveEvent2<DatePickerParameters> = SingleLiveEvent2()
    val lastPeriodText: SingleLiveEvent2<String> = SingleLiveEvent2()
    val saveEvent: SingleLiveEvent2<Void?> = SingleLiveEvent2()
    val visibilityState: MutableLiveData<Boolean> = MutableLiveData()
    val cancelEvent: SingleLiveEvent2<Void?> = SingleLiveEvent2()
    val confirmEvent: SingleLiveEvent2<Void?> = SingleLiveEvent2()
    /**
     * 0 means no date is stored. It stays 0 in that case.
     */
    private var lastPeriodDate: Long = 0

    /** The tap on the date field (the screen hides the keyboard on it). */
    val nextEvent get() = saveEvent

    /**
     * Opens the date picker (navigationEvent) on the days a last period may fall on: from the
     * earliest day still within the 336 days the app keeps a pregnancy (older ones are reset at
     * the start) up to today.
     */
    fun openDatePicker() {
        val now = System.currentTimeMillis()
        navigationEvent.value = DatePickerParameters(now, now - TimeUnit.DAYS.toMillis(335))
    }

    init {
        val lastPeriodDate: Long = userDataManager.savedUserLastPeriodDate

        // A stored 0 counts as unset. lastPeriodText then gets no value, and observers receive
        // nothing.
        if (lastPeriodDate != 0L) {
            this.lastPeriodDate = lastPeriodDate

            val lastPeriod = Calendar.getInstance().apply {
                // The stored value is read as milliseconds since the epoch.
                time = Date(lastPeriodDate)
            }

            // Day first, then month, then four-digit year. The default time zone is used, so the
            // shown day depends on the device's zone.
            val lastPeriodDateAsString =
                SimpleDateFormat("dd/MM/yyyy").format(lastPeriod.time)
            lastPeriodText.setValue(lastPeriodDateAsString)
        }
    }

    /**
     * The picked day: kept as the last period date (in the user data, committed with the rest)
     * and shown as dd/MM/yyyy.
     */
    fun onDateSet(dateMillis: Long) {
        lastPeriodDate = dateMillis
        userDataManager.lastPeriodDate = dateMillis
        lastPeriodText.setValue(SimpleDateFormat("dd/MM/yyyy").format(Date(dateMillis)))
    }
}
