package app.viewmodels2

import androidx.lifecycle.MutableLiveData
import app.error.ErrorManager
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import app.profilepicture.PathDeleter

/**
 * Activity-scoped holder of the profile picture's file path. It starts with the stored path, and
 * whoever saves a new picture publishes the new path to profileImagePath.
 */
class ProfileImageViewModel(
    errorMapper: ErrorMapper,
    val userDataManager: UserDataManager,
    errorManager: ErrorManager
) : BaseViewModel(errorManager, errorMapper) {

    val profileImagePath = MutableLiveData<String>()

    init {
        userDataManager.userProfileImagePath?.let { profileImagePath.value = it }
    }

    companion object {
        /**
         * Deletes the picture file at path; a null or empty path deletes nothing.
         */
        @JvmStatic
        fun deleteFile(path: String?) {
            if (!path.isNullOrEmpty()) {
                PathDeleter(path)
            }
        }
    }
}
