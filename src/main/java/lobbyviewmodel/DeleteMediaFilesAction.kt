package lobbyviewmodel

import app.presentation.PregnancyFolderLobbyViewModel
import io.reactivex.functions.Action

/**
 * Runs when the selected files were deleted: the loader goes away, the lists reload and the
 * deleted items go out on deleteEvent.
 */
class DeleteMediaFilesAction(
    val viewModel: PregnancyFolderLobbyViewModel,
    val deletedItems: List<Any>
) : Action {
    override fun run() {
        viewModel.onSuccessUpdate()
        viewModel.deleteEvent.value = deletedItems
    }
}
