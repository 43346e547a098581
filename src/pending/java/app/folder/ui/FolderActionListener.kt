package app.folder.ui

import androidx.fragment.app.Fragment

/**
 * One page of the pregnancy folder lobby: the files of the category named by its "FolderNameKey"
 * argument. Its rows report what the user did through [FolderEvent].
 */
class FolderActionListener : Fragment() {

    enum class FolderEvent {
        CHECK_ITEM,
        CLICK_ITEM,
        EDIT_NAME_LONG_PRESS,
        SWITCH_CATEGORY_LONG_PRESS,
        SHARE_LONG_PRESS,
        DELETE_LONG_PRESS,
        ON_DELETE_CLICKED,
        ON_DELETE_FILE_CLICKED,
        ON_DELETE_ENTER_SELECT_MODE_CLICKED,
        ON_SELECT_MODE_ENABLED,
        ON_ZOOM_CLICKED,
        ON_TNS_CLICKED,
        ON_ADD_TO_TNS_CLICKED
    }
}
