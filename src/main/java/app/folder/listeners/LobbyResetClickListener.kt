/*
 * Resets the lobby's selection state. Type 0 only fires resetEvent. Any other type empties the
 * selected files, leaves selection mode, refreshes items and disables the actions.
 */
package app.folder.listeners

import android.view.View
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment

/**
 * Click listener for resetting or leaving the selection on the lobby screen; [type] selects the action.
 */
class LobbyResetClickListener(val fragment: PAPregnancyFolderLobbyFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            when (type) {
                0 -> {
                    lobbyFragmentViewModel.resetEvent.value = null
                }
                else -> {
                    lobbyFragmentViewModel.apply {
                        selectedFiles.clear()
                        // The files are cleared before selectionClearEvent fires, so anything
                        // reacting to it already finds selectedFiles empty.
                        selectionModeActive = false
                        selectionClearEvent.value = null
                        refreshItems(true, false)
                        // Zero text and icon ids are passed here instead of the current
                        // folderUpdate values that LobbyClickListener reuses.
                        updateFolderCounts(0, 0, false)
                        actionsEnabledEvent.value = false
                    }
                }
            }
        }
    }
}
