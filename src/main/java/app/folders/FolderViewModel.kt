/*
 * Adds two one-shot events to BaseViewModel: a folder action paired with its file data, and a
 * string paired with a count. Errors are handled by the base class's error manager and mapper.
 */
package app.folders

import app.error.ErrorManager
import app.folder.ui.FolderActionListener
import app.livedata.SingleLiveEvent2
import app.mapping.ErrorMapper
import app.selectable.BaseViewModel
import com.renletix.maccabipregnancy.database.PAFolderFileData

class FolderViewModel(
        errorManager: ErrorManager,
        errorMapper: ErrorMapper
) : BaseViewModel(errorManager, errorMapper) {
    val folderResultEvent = SingleLiveEvent2<Pair<FolderActionListener.FolderEvent, PAFolderFileData>>()
    val folderCountEvent = SingleLiveEvent2<Pair<String, Int>>()

}
