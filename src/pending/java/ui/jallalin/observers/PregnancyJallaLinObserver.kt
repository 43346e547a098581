/*
 * Turns LiveData values into UI effects on a PregnancyAppJallaLinFragment and its view model, with
 * the effect fixed by the kind given at construction. Kind 0 forwards a result list into the view
 * model, 1 reveals an empty-state section, 2 shows or hides the loader, 3 starts a PDF download
 * for a self test, and any other kind shows a blocking error dialog. The PDF path reads the user's
 * id from the view model's user repository and fetches the archived document. It then hands the
 * mapped result and the view model's pdfFileEvent, pdfErrorEvent and loadingEvent to
 * UrineTestRepository.subscribeToPdf.
 */
package ui.jallalin.observers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.urinetest.model.PregnancyAppGetPatientSelfTest
import com.renletix.maccabipregnancy.ui.jallalin.view.PregnancyAppJallaLinFragment
import data.urinetest.UrineTestRepository

class PregnancyJallaLinObserver(private val fragment: PregnancyAppJallaLinFragment, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(lazy: Any?) {
        when (kind) {
            0 -> {
                jallaLinResultsAdapter((lazy as List<*>), fragment)
            }
            1 -> {
                viewEmptyPlaceholder()
            }
            2 -> {
                boolean(lazy as Boolean)
            }
            3 -> {
                pdf(lazy as PregnancyAppGetPatientSelfTest)
            }
            else -> {
                // Any kind above 3 ends here and ignores the value.
                val button = DialogButton()
                button.text = R.string.pdf_button_error_text
                button.listener = null
                val context = fragment.requireActivity()
                // the error dialog takes 90% of the screen width
                val width = context.resources.displayMetrics.widthPixels * 9 / 10
                val title = context.getString(R.string.pdf_title_error)
                val body = context.getString(R.string.pdf_body_error)
                val dialog = ActionDialog(context, 0)
                dialog.width = width
                dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.layoutRes = R.layout.dialog_custom
                dialog.iconRes = R.drawable.ic_error_big
                dialog.titleText = title
                dialog.bodyText = body
                // There is no negative button, and neither back press nor outside touches cancel,
                // leaving the positive button with its null listener as the dialog's only control.
                dialog.negativeButton = null
                dialog.positiveButton = button
                dialog.cancelableOnBack = false
                dialog.cancelableOnTouchOutside = false
                dialog.onDismiss = null
                dialog.show()
            }
        }
    }

    private fun viewEmptyPlaceholder() {
        fragment.viewBinding.sectionList.run {
            root.visibility = View.VISIBLE
        }
    }

    private fun boolean(lazy: Boolean) {
        if (lazy)
            fragment.loaderController?.show()
        else
            fragment.loaderController?.hide()
    }

    private fun pdf(lazy: PregnancyAppGetPatientSelfTest) {
        val viewModel = fragment.pregnancyAppJallaLinFragmentViewModel
        // A self test lacking either pdfLink or archiveDocNumber is ignored, with no loading shown
        // and no error event.
        if (lazy.pdfLink != null) {
            val archiveDocNumber = lazy.archiveDocNumber
            if (archiveDocNumber != null) {
                // toInt throws NumberFormatException if the archive number is not a decimal
                // integer.
                val docNumber = archiveDocNumber.toInt()
                val idType = viewModel.userRepository.getUser().idType
                val idNumber = viewModel.userRepository.getUser().idNumber
                val pdfLink = lazy.pdfLink
                val repository = viewModel.jallaLinRepository
                val loadingEvent = viewModel.loadingEvent
                loadingEvent?.postValue(true)
                val documentFromGenericArchive =
                    repository.apiService.getDocumentFromGenericArchive(idType, idNumber, docNumber)
                val document = documentFromGenericArchive.map { repository.mapDocument(it) }
                val disposable = UrineTestRepository.subscribeToPdf(
                    document,
                    pdfLink,
                    viewModel.pdfFileEvent,
                    viewModel.pdfErrorEvent,
                    loadingEvent
                )
                // Holding the subscription in the view model's composite lets it be disposed
                // together with the view model's other work.
                viewModel.compositeDisposable.add(disposable)
            }
        }
    }

    private fun jallaLinResultsAdapter(
        totest: List<*>,
        fragment: PregnancyAppJallaLinFragment
    ) {
        // An empty list never reaches jallaLinResults. It fires noJallaLinResultsEvent with a
        // null payload instead.
        if (totest.isNotEmpty()) {
            fragment.pregnancyAppJallaLinFragmentViewModel.jallaLinResults.value = totest
        } else {
            fragment.pregnancyAppJallaLinFragmentViewModel.noJallaLinResultsEvent.value = null
        }
    }
}
