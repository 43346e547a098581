/*
 * Writes a PdfDocument to one fixed file in the app's files directory, replacing whatever was
 * there, and returns that file, or null when creating or writing it fails with an IOException. The
 * document is closed before returning, so callers keep only the file.
 */
package app.mylists.pdf

import android.app.Application
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.util.Log
import app.storage.TempFileStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MyListsPdfFileHelper(
    context: Application,
    val filesUtil: TempFileStore
) : PdfFileHelper {
    val context: Context = context

    override fun saveToFile(document: PdfDocument): File? {
        val folder = context.filesDir
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The name never changes, so each call overwrites the previous output.
        val file = File(folder, "myPdf.pdf")
        if (file.exists()) {
            file.delete()
        }

        // Stays the file unless createNewFile returns false or throws, or the write fails; whatever it holds is what
        // gets returned.
        var myFile: File? = file
        try {
            // createNewFile returns false when the file already exists, which the delete above is
            // meant to rule out.
            if (!file.createNewFile()) {
                myFile = null
            }
        } catch (e: IOException) {
            myFile = null
        }

        try {
            FileOutputStream(myFile).use { document.writeTo(it) }
        } catch (e: IOException) {
            Log.e("MyListsPdfFileHelperImpl", "error $e")
            // The log entry keeps only the exception's string, and the caller sees just the null
            // result.
            myFile = null
        }

        document.close()
        return myFile
    }
}
