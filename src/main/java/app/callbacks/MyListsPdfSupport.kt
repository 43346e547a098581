package app.callbacks

import android.graphics.pdf.PdfDocument
import app.mylists.pdf.MyListsPdfComponents
import app.mylists.pdf.PdfFileHelper
import java.io.File

/*
 * The names SwitchCallback 4 reads on the my-lists PDF components: the file helper writes the
 * built document to a file.
 */

val MyListsPdfComponents.fileHelper: PdfFileHelper
    get() = myListsPdfFileHelper

fun PdfFileHelper.writeDocument(document: PdfDocument): File? = saveToFile(document)
