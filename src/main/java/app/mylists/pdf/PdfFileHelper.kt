package app.mylists.pdf

import android.graphics.pdf.PdfDocument
import java.io.File

/**
 * Writes a built PDF document to a file; null when it could not be written.
 */
interface PdfFileHelper {
    fun saveToFile(document: PdfDocument): File?
}
