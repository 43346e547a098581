/*
 * Handles sheet item clicks. Type 0 asks for a gallery pick through fileResultTypeEvent unless the
 * click guard is blocking, and any other type fires removeImageEvent.
 */
package app.profilepicture

import android.view.View
import filetypes.FileResultType
import com.renletix.maccabipregnancy.ui.profile.profilepicture.view.PregnancyAppProfilePictureFragment

class ProfilePictureClickListener(private val fragment: PregnancyAppProfilePictureFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val viewModel = fragment.viewModel
                val fileResultType = FileResultType.Gallery
                // A blocked guard drops the click entirely.
                if (!viewModel.clickGuard.isBlocked()) {
                    viewModel.fileResultTypeEvent.value = fileResultType
                }
            }
            else -> fragment.viewModel.removeImageEvent.value = null
        }
    }
}
