package app.lastperiod

import com.renletix.maccabipregnancy.ui.registration.lastperioddate.view.PregnancyAppLastPeriodDateFragment

/**
 * Observer callbacks of the last period date screen. Kind 0 empties the input, 1 shows the chosen
 * date's text, 2 (the wizard's next button) asks the view model to confirm, and any other kind
 * (confirmed) moves the wizard on.
 */
class DateAction(private val fragment: PregnancyAppLastPeriodDateFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> fragment.binding?.input?.setText("")

            1 -> fragment.binding?.input?.setText(data as String?)

            2 -> fragment.viewModel.confirmEvent.call()

            else -> fragment.activityViewModel.dismissEvent.call()
        }
    }
}
