package labs.results.listener

import android.view.View
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData

/**
 * What a lab result row reports to its screen.
 */
interface LabResultListener {

    fun onLabResultSelected(item: LabsSdkLabResultUIData)

    fun onLongTextSelected(item: LabsSdkLabResultUIData)

    /**
     * The row's compare action was clicked.
     */
    fun onClickListener(item: LabsSdkLabResultUIData, view: View)

    fun onLabSavedToMyList(item: LabsSdkLabResultUIData)

    /**
     * The row's file button was clicked.
     */
    fun onOpen(item: LabsSdkLabResultUIData)

    /**
     * The footer's file button was clicked.
     */
    fun openFile()

    /**
     * The footer button's click, under the name its click dispatcher (ClickDispatcher 17) calls.
     */
    fun onAction() = openFile()
}
