/*
 * Handles taps on the lobby screen, with the integer type given at construction choosing one of
 * four behaviours. Type 0 leaves selection mode and turns the pending menu action into a
 * view-model event. Type 1 opens the add-file sheet and logs an AppsFlyer event. Type 2 enters
 * selection mode with an empty selection, and any other value fires the dismiss event. Most
 * branches act by assigning event values on the fragment's lobbyFragmentViewModel rather than
 * changing views directly.
 */
package app.folder.listeners

import android.view.View
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import app.presentation.PregnancyFolderLobbyViewModel
import app.filepicker.AddFileBottomSheet

/**
 * Click listener for the pregnancy folder lobby screen; [type] selects which action runs.
 */
class LobbyClickListener(val fragment: PAPregnancyFolderLobbyFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            when (type) {
                0 -> {
                    lobbyFragmentViewModel.apply {
                        selectionModeActive = false
                        // folderUpdate must already hold a value before a type 0 tap, since both
                        // reads use !! and would throw on null.
                        val initialContentDescription = folderUpdate.value!!.textResId
                        val initialIconDescription = folderUpdate.value!!.iconResId
                        // Reuses the current text and icon ids, so only the boolean argument is
                        // new.
                        updateFolderCounts(initialContentDescription, initialIconDescription, false)
                        when (currentMenuAction) {
                            PregnancyFolderLobbyViewModel.MenuAction.FILTER -> {
                                val tabs = tabsStringList
                                val selectedTab = selectedTabIndex

                                // Sends the tab titles paired with the selected index, e.g. (["A",
                                // "B"], 1) when the second tab is selected.
                                tabSelectedEvent.value = tabs to selectedTab
                            }
                            PregnancyFolderLobbyViewModel.MenuAction.DELETE -> {
                                val title = R.string.are_you_sure_you_want_to_delete_the_files
                                val positiveButtonText = R.string.yes_delete_files

                                // Sends string resource ids, not text, for the confirmation
                                // dialog's title and positive button.
                                deleteDialogEvent.value = title to positiveButtonText
                            }
                            PregnancyFolderLobbyViewModel.MenuAction.SHARE -> {
                                val files = selectedFiles

                                setSelectionMode(true)
                                selectedFilesEvent.value = files
                                files.clear()
                            }
                        }
                        // Every path through type 0 ends by posting false here, whichever menu
                        // action ran.
                        actionsEnabledEvent.value = false
                    }
                }
                1 -> {

                    val manager = requireActivity().supportFragmentManager
                    // Looks up a sheet under the same tag used when showing it, so repeated taps
                    // do not stack a second add-file sheet.
                    val bottomSheetFragment = manager.findFragmentByTag("addFileDialog")

                    if (bottomSheetFragment == null) {
                        AddFileBottomSheet(permissionsManager).show(manager, "addFileDialog")
                    }

                    val context = requireContext()
                    val eventName = context.getString(R.string.appsflyer_log_pregnancy_folder_add_file_click)

                    // The analytics event is logged on every type 1 tap, even when the sheet was
                    // already showing and nothing new opened.
                    AppsFlyerLib.getInstance().logEvent(context, eventName, null)
                }
                2 -> {
                    lobbyFragmentViewModel.apply {
                        // Enters selection mode starting from an empty selection. LobbyObserver's
                        // fallback branch runs the same two steps.
                        setSelectionMode(true)
                        selectedFiles.clear()
                    }
                }
                else -> {
                    // Posting null acts as a bare signal, and the value carries no data.
                    lobbyFragmentViewModel.dismissEvent.value = null
                }
            }
        }
    }
}
