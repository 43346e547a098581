package app.userdata

import app.error.ErrorManager
import app.livedata.SingleLiveEvent
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/**
 * View model of the name input screen. The input helpers (filter, key listener, delete button,
 * the wizard's buttons) publish under the names they use; each of those is the same event the
 * screen observes under its own name.
 */
open class PaFragmentViewModel(
    errorMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    /** Puts a name into the input field. */
    val nameChangedEvent = SingleLiveEvent<String>()
    /** Empties the field and clears the error. */
    val errorEvent = SingleLiveEvent<Void>()
    /** Shows the too-short error. */
    val deleteVisibilityEvent = SingleLiveEvent<Void>()
    /** Shows the Hebrew-letters error; the value says whether to shake and vibrate. */
    val tooShortEvent = SingleLiveEvent<Boolean>()
    /** Clears the error and moves the wizard to its next step. */
    val clearErrorEvent = SingleLiveEvent<Void>()
    /** Clears the error. */
    val hideKeyboardEvent = SingleLiveEvent<Void>()
    /** Submits the text of the input field. */
    val setupFiltersEvent = SingleLiveEvent<Void>()
    /** Hides the keyboard. */
    val submitEvent = SingleLiveEvent<Void>()

    /** The name the screen starts with (the profile's stored name). */
    val userName: SingleLiveEvent<String> get() = nameChangedEvent
    /** A letter the filter refused. */
    val hebrewErrorEvent: SingleLiveEvent<Boolean> get() = tooShortEvent
    /** A letter the filter accepted. */
    val validLetterEvent: SingleLiveEvent<Void> get() = hideKeyboardEvent
    /** Enter or next on the keyboard. */
    val enterEvent: SingleLiveEvent<Void> get() = setupFiltersEvent
    /** The wizard asks the screen to submit. */
    val dismissEvent: SingleLiveEvent<Void> get() = setupFiltersEvent
    /** The delete button. */
    val nextEvent: SingleLiveEvent<Void> get() = errorEvent
    /** Text made only of spaces. */
    val emptyInputEvent: SingleLiveEvent<Void> get() = deleteVisibilityEvent
    /** Clears a shown input error. */
    val inputErrorEvent: SingleLiveEvent<Void> get() = hideKeyboardEvent

    /**
     * Input made only of spaces counts as empty and shows the too-short error; any other name is
     * kept in the user data and the wizard moves on.
     */
    fun submitUserName(name: String) {
        if (name.isNotEmpty() && name.any { it != ' ' }) {
            submitText(name)
        } else {
            emptyInputEvent.call()
        }
    }

    open fun onTextChanged(str: String) {
        submitUserName(str)
    }

    open fun submitText(str: String) {
        userDataManager.name = str
        clearErrorEvent.call()
    }
}
