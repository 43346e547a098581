package pregnancy.ultrasound

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.callbacks.SwitchLambda
import app.pregnancy.results2.PregnancyResultsViewModel
import app.ui.callback.JallaLinInteractor
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.obnetec.api.model.common.PreviewFile

// Members TestsResultsChangeObserver names under their shrunk or earlier names.

/** The fragment's activity (y0() is the shrunk requireActivity()). */
fun Fragment.y0(): FragmentActivity = requireActivity()

/** The button's label resource and click callback. */
var DialogButton.textRes: Int
    get() = textResId
    set(value) {
        textResId = value
    }
var DialogButton.clickListener: DialogButton.ButtonListener?
    get() = listener
    set(value) {
        listener = value
    }

/** The dialog's layout and icon resources. */
var ActionDialog.layoutRes: Int
    get() = layoutResId
    set(value) {
        layoutResId = value
    }
var ActionDialog.iconRes: Int
    get() = iconResId
    set(value) {
        iconResId = value
    }

/** Whether the result was read. */
var PregnancyAppTestsResultsBO.read: Boolean?
    get() = isRead
    set(value) {
        isRead = value
    }

/** The read-status checker, the PDF event and the PDF repository of the results view model. */
val PregnancyResultsViewModel.readRepository get() = isReadViewModelHelper
val PregnancyResultsViewModel.navigationEvent get() = pdfEvent
val PregnancyResultsViewModel.pdfRepository get() = pregnancyAppPdfViewModelHelper

/** Marks the document read. */
fun app.callbacks2.ReadStatusChecker.docRead(docId: String?) = checkIsRead(docId)

/** The API the decoded PDFs come from. */
val JallaLinInteractor.api get() = jallaLinRepository

/** Turns the decoded ultrasound response into a preview file (SwitchLambda 9). */
fun JallaLinInteractor.getResultDecodedUltraSoundDecode(response: Any?): PreviewFile =
    SwitchLambda(this, 9).invoke(response) as PreviewFile
