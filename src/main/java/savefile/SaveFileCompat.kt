package savefile

import app.errors.ErrorAwareViewModel
import app.presentation.ActionViewModel
import app.presentation.StatusViewModel
import app.presentation.TextInputViewModel

// The names the save-file dialog uses for the events its view models declare under other names.

/** The file name the name screen submits. */
internal val StatusViewModel.setTitleEvent get() = textEvent

/** The file to save, handed to the folder lobby. */
internal val StatusViewModel.resultData get() = saveDataEvent

/** Posted when the dialog closes. */
internal val StatusViewModel.clearEvent get() = closeEvent

/** Asks the name screen to submit its text. */
internal val StatusViewModel.completedEvent get() = openEvent

/** Closes the dialog. */
internal val ActionViewModel.startEvent get() = closeEvent

/** Closes the dialog without saving (an update with nothing changed). */
internal val ActionViewModel.myListsEventLiveData get() = closeEvent

/** Set to null each time the dialog closes. */
internal val ActionViewModel.saveResult get() = confirmEvent

/** Opens the category sheet. */
internal val ActionViewModel.finishEvent get() = openEvent

/** The name shown in the name field. */
internal val ActionViewModel.fileName get() = message

internal fun ActionViewModel.categoryClicked() {
    openEvent.value = null
}

/** The categories and the selected position handed to the category sheet. */
internal val ErrorAwareViewModel.dataSet get() = listEvent

/** Closes the category sheet. */
internal val ErrorAwareViewModel.closeEvent get() = voidEventSecond

/** The picked category position. */
internal val ErrorAwareViewModel.selection get() = integerEvent

/** The accepted file name. */
internal val TextInputViewModel.textLiveData get() = literal
