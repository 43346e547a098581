/*
 * Reacts to changes observed by the tests results screen, and key chooses the behaviour. Key 0
 * shows a non-cancelable PDF error dialog, 1 passes a new list to updateResults, 2 opens the
 * result at a clicked position, 3 shows or hides the loader, and any other key toggles the
 * empty-state views. The incoming value is cast to the type each key expects, so a key paired with
 * the wrong source fails with ClassCastException. Keys 2 and 3 and the default branch throw on
 * null through !!.
 */
package pregnancy.ultrasound

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.callbacks.SwitchLambda
import app.pdf.PdfDecodeRepository
import com.renletix.obnetec.api.model.common.PreviewFile
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.renletix.obnetec.api.model.genetics.GeneticRequestBody
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import com.renletix.maccabipregnancy.ui.ultrasound.views.PregnancyAppTestsResultsFragment

class TestsResultsChangeObserver constructor(
    val fragm: PregnancyAppTestsResultsFragment,
    val key:Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (key) {
            0 -> {
                val context = fragm.y0()
                val positiveButton = DialogButton()
                positiveButton.textRes = R.string.pdf_button_error_text
                positiveButton.clickListener = null
                // The dialog takes 90% of the screen width
                val width = context.resources.displayMetrics.widthPixels * 9 / 10
                val titleText = context.getString(R.string.pdf_title_error)
                val subtitleText = context.getString(R.string.pdf_body_error)
                val dialog = ActionDialog(context, 0)
                dialog.width = width
                dialog.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.layoutRes = R.layout.dialog_custom
                dialog.iconRes = R.drawable.ic_error_big
                dialog.titleText = titleText
                dialog.subtitleText = subtitleText
                dialog.negativeButton = null
                dialog.positiveButton = positiveButton
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDismissListener(null)
                dialog.show()
            }
            1 ->{
                val subItems = it as List<PregnancyAppTestsResultsBO>
                fragm.viewModel.apply {
                    updateResults(subItems)
                }
            }

            2 ->  {
                val position = it as Int?
                fragm.viewModel.apply {
                    val index = position!!
                    val testResultsDataSet = results.value
                    // The size check guards the index: with three results, position 3 fails size >
                    // index and nothing happens.
                    if (!testResultsDataSet.isNullOrEmpty() && testResultsDataSet.size > index) {
                        val detailsDataItem = testResultsDataSet[index]
                        val categoryId = detailsDataItem.categoryId
                        // Categories 6 and 13 take the PDF route below. Among the rest, only
                        // category 1 acts: it marks the item read, reports docId to readRepository
                        // and emits a navigation event. Any other category is ignored.
                        if (categoryId != 6 && categoryId != 13) {
                            if (categoryId == 1) {
                                val currentResults = results.value
                                if (!currentResults.isNullOrEmpty() && currentResults.size > index) {
                                    currentResults[index].read = true
                                    // The mutated list is written back to results.value so its
                                    // observers get the read flag; changing the item alone sets no
                                    // new value.
                                    results.value = currentResults
                                }
                                readRepository.docRead(detailsDataItem.docId)
                                navigationEvent.value = Pair(sessionHolder, detailsDataItem)
                            }
                        } else if (!detailsDataItem.resultFiles.isNullOrEmpty()) {
                            val resultFileItem = detailsDataItem.resultFiles?.get(0)
                            if (resultFileItem != null) {
                                val resultFile = resultFileItem.resultFile
                                if (resultFile != null) {
                                    val repository = pdfRepository
                                    val loading = loadingEvent
                                    // The loader is shown before the request starts, and loading
                                    // itself is passed to subscribeUrineTests along with the
                                    // preview and refresh events.
                                    loading?.postValue(true)

                                    val body = GeneticRequestBody(resultFile)
                                    // The decoded PDF response is mapped through
                                    // getResultDecodedUltraSoundDecode before the stream is handed
                                    // to subscribeUrineTests.
                                    val decodedPdf = repository.api.getDecodedPdf(body)
                                        .map { response -> repository.getResultDecodedUltraSoundDecode(response) }

                                    PdfDecodeRepository.subscribeUrineTests(
                                        decodedPdf,
                                        resultFile,
                                        previewEvent,
                                        refreshEvent,
                                        loading
                                    )
                                }
                            }
                        }
                    }
                }

            }

            3-> {
                val loading = it as Boolean?
                if (loading!!) {
                    fragm.loaderController?.showLoader()
                } else {
                    fragm.loaderController?.hideLoader()
                }
            }

            else ->{
                val isEmpty = it as Boolean?
                fragm.binding!!.contentLayout.visibility = if (isEmpty!!) View.VISIBLE else View.GONE
                fragm.binding!!.subtitleView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                fragm.binding!!.divider.visibility = if (!isEmpty) View.VISIBLE else View.GONE

            }


        }
    }
}
