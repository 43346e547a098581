/*
 * Checks typed text: non-blank input goes to submitText, which resets the input error and then
 * publishes the text on literal; empty input fires emptyInputEvent.
 */
package app.presentation

import app.error.ErrorManager
import app.mapping.ErrorMapper
import app.livedata.SingleLiveEvent2
import app.userdata.PaFragmentViewModel
import app.util.WeekRepository
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

class TextInputViewModel(
    userDataManager: UserDataManager,
    val textHelper: WeekRepository,
    errorManager: ErrorManager,
    errorMapper: ErrorMapper
) : PaFragmentViewModel(errorMapper, userDataManager, errorManager) {
    val literal: SingleLiveEvent2<String> = SingleLiveEvent2()
    override fun onTextChanged(str: String) {
        // Input made only of spaces counts as empty
        if (str.isNotEmpty() && str.any { it != ' ' }) {
            submitText(str)
        } else {
            this.emptyInputEvent.setValue(null)
        }
    }

    /**
     * The error event is reset on every submission before the new text is published.
     */
    override fun submitText(str: String) {
        this.inputErrorEvent.setValue(null)
        this.literal.setValue(str)
    }
}
