package app.mylists.pdf

import android.graphics.pdf.PdfDocument
import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData

/**
 * Builds the PDF document of one my-lists screen from its selected items.
 */
interface Interactor {
    fun create2(screenName: String, allEntries: List<MyListsSelectedItemData>): PdfDocument
}
