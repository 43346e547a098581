/*
 * Runs one fragment operation, chosen by the actionId fixed at construction, on each invoke: 0
 * hides the keyboard, 1 empties the name field and clears its error, 2 shows the name error, 3
 * clears the error, and any other id sets submitEvent to null.
 */
package app.ui.username

import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

internal class UserNameFragmentAction (
    private val fragment: PregnancyAppUserNameFragment,
    private val actionId: Int
    ) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when (actionId) {
            0 -> fragment.hideKeyboard()

            1 -> {
                fragment.nameEditText?.setText("")

                fragment.nameEditText?.invalidate()

                fragment.clearError()
            }

            2 -> {
                // Action 2 expects a Boolean payload, which is passed on to showError; a null or
                // non-Boolean value makes this cast throw.
                val valid: Boolean = data as Boolean
                val errorString = fragment.getString(R.string.pregnancy_app_name_should_be_hebrew_error)
                fragment.showError(errorString,valid)
            }

            3 -> fragment.clearError()

            else -> fragment.paFragmentViewModel.submitEvent.value = null
        }
    }
}
