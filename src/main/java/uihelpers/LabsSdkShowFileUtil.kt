package uihelpers

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import com.renletix.maccabipregnancy.R

/**
 * Opens a preview file in a viewer app the user picks.
 */
class LabsSdkShowFileUtil {

    /**
     * The authority must match a FileProvider declared in the app manifest, or getUriForFile
     * throws IllegalArgumentException.
     */
    fun showFile(activity: Activity, previewFile: LabsSdkPreviewFile, authority: String) {
        val uri = FileProvider.getUriForFile(activity, authority, previewFile.file)
        val promptPdf = Intent(Intent.ACTION_VIEW)
        promptPdf.apply {
            // The chosen viewer may read the content URI without storage permission.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, previewFile.fileType.dataAndType)
        }
        activity.startActivity(
            Intent.createChooser(promptPdf, activity.resources.getString(R.string.labs_open_pdf))
        )
    }
}
