package app.lastperiod

import android.app.DatePickerDialog
import android.view.View
import app.storage.KeyboardUtils
import app.ui.datepicker.DatePickerParameters
import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment
import java.util.Calendar

/**
 * Observer callbacks of the last period date screen. Kind 0 shows or hides the frame under the
 * input, 1 opens the date picker within the given bounds, 2 (the date field was tapped) hides the
 * keyboard, and any other kind (the wizard relays the tap, the profile enters its date section)
 * asks the view model for the picker.
 */
class DateHandler(private val fragment: PregnancyAppLastPeriodDateFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val visible = data as Boolean
                fragment.binding?.frame?.visibility = if (visible) View.VISIBLE else View.GONE
            }

            1 -> {
                val parameters = data as DatePickerParameters
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    fragment.requireContext(),
                    { _, year, month, dayOfMonth ->
                        val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }
                        fragment.viewModel.onDateSet(picked.timeInMillis)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.datePicker.minDate = parameters.minDateMilliSeconds
                dialog.datePicker.maxDate = parameters.maxDateMilliSeconds
                dialog.show()
            }

            2 -> fragment.activity?.let { KeyboardUtils.hideKeyboard(it, it.currentFocus) }

            else -> fragment.viewModel.openDatePicker()
        }
    }
}
