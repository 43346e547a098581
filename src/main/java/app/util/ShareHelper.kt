/*
 * Turns each file into a content URI via FileProvider and opens a system chooser that shares them
 * all in a single multi-item send.
 */
package app.util

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File

object ShareHelper {
    fun shareFiles(filesList: ArrayList<File>, activity: FragmentActivity) {
        val uriList = ArrayList<Uri>()
        for (t in filesList) {
            val file = File(t.path)
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            val uri = FileProvider.getUriForFile(
                activity,
                "com.renletix.maccabipregnancy.fileprovider",
                file
            )
            uriList.add(uri)
        }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // The receiving app can open the content URIs only with this read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Any type, because one share may mix file kinds.
            intent.type = "*/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            activity.startActivity(Intent.createChooser(intent, "Share files with"))
    }
}
