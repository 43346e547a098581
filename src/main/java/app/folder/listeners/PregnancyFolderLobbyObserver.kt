/*
 * Reacts to the values of the lobby fragment's LiveData streams, picking the branch by the integer
 * index fixed at construction so that one Observer class can serve many streams. onChanged runs
 * inside the fragment's scope, reading and writing the fragment's view model, view binding, loader
 * and dialogs. Long-press actions in the first branch add files to selectedFiles and post further
 * events, and other branches take values of those same shapes: tab positions, string-resource
 * pairs and file lists. Deletes and moves run on the io scheduler, deliver results on the main
 * thread, and keep their subscriptions in the view model's disposables.
 */
package app.folder.listeners

import android.animation.ObjectAnimator
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.folder.FolderCategory
import app.folder.FolderSaveData
import app.folder.ui.FolderActionListener
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import app.util.ShareHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import java.io.File

// Handles one of the lobby fragment's LiveData streams, chosen by the index given at registration.
class PregnancyFolderLobbyObserver(
        private val fragment: PAPregnancyFolderLobbyFragment,
        private val index: Int
) : Observer<Any?> {

    /**
     * Each branch casts value to the type its stream is expected to emit, and a value of another
     * type throws ClassCastException. Any index that no branch lists falls to the else branch,
     * which treats value as a tab position.
     */
    override fun onChanged(value: Any?) {
        with(fragment) {
            when (index) {
                0 -> {
                    // Generic types are erased, so at runtime this cast only checks that value is
                    // a Pair; wrong element types fail later, where first or second is used.
                    val pair = value as Pair<FolderActionListener.FolderEvent, PAFolderFileData>
                    val action = pair.first
                    val file = pair.second
                    with(lobbyFragmentViewModel) {
                        val container = selectedFiles
                        val event = fileActionEvent
                        when (action) {
                            FolderActionListener.FolderEvent.EDIT_NAME_LONG_PRESS -> {
                                renameFileEvent.value = file
                            }
                            FolderActionListener.FolderEvent.CHECK_ITEM -> {
                                // Taps are ignored outside selection mode; inside it, each tap
                                // toggles membership, so tapping the same file twice leaves the
                                // selection as it was.
                                if (isSelectionMode) {
                                    if (!container.contains(file)) {
                                        container.add(file)
                                    } else {
                                        container.remove(file)
                                    }
                                    // The last argument is true while at least one file stays
                                    // selected; removing the only selected file passes false.
                                    updateSelectionState(floatingButtonVisible, encryptButtonVisible, !container.isEmpty())
                                }
                            }
                            FolderActionListener.FolderEvent.CLICK_ITEM -> {
                                event.value = file
                            }
                            FolderActionListener.FolderEvent.SWITCH_CATEGORY_LONG_PRESS -> {
                                // The file is moved as the selection is: the category sheet
                                // (index 16) moves selectedFiles to the picked tab.
                                container.add(file)
                                // Posts the tab labels together with the current tab index.
                                tabSelectedEvent.value = tabsStringList to selectedTabIndex
                            }
                            FolderActionListener.FolderEvent.ON_ADD_TO_TNS_CLICKED -> {
                                event.value = file
                            }
                            FolderActionListener.FolderEvent.SHARE_LONG_PRESS -> {
                                val list = mutableListOf<PAFolderFileData>()
                                list.add(file)
                                // The selection is cleared before the share event is posted, so
                                // the share covers only this one file.
                                clearSelection(true)
                                shareFilesEvent.value = list
                                list.clear()
                            }
                            FolderActionListener.FolderEvent.DELETE_LONG_PRESS -> {
                                // The file joins selectedFiles for the confirmation dialog; the
                                // dialog's cancel button and its dismiss listener both clear
                                // selectedFiles.
                                container.add(file)
                                deleteDialogEvent.value = Pair(R.string.are_you_sure_you_want_to_delete_the_file, R.string.yes_delete_file)
                            }
                            else -> {
                            }
                        }
                    }
                }
                // The view model's selection state is reset first, then the fragment leaves
                // selection mode, then the tabs are refreshed.
                1 -> {
                    with(lobbyFragmentViewModel) {
                        selectionModeEvent.value = false
                        clearSelection(true)
                    }
                    exitSelectionMode()
                    refreshTabs()
                }
                2 -> {
                    // The cast also smart-casts value to Int, so position below is the same
                    // number.
                    selectedTabPosition = value as Int
                    val position = value
                    binding.viewPager.currentItem = position
                }
                3 -> {
                    // This bare cast only smart-casts value to Boolean for the if below, and it
                    // throws if value is not a Boolean.
                    value as Boolean
                    if (value) {
                        loaderDialog?.showLoader()
                    } else {
                        loaderDialog?.hideLoader()
                    }
                }
                4 -> {
                    val folderSaveData = value as FolderSaveData
                    with(lobbyFragmentViewModel) {
                        // The category name comes from the FolderCategory entry at
                        // folderSaveData.position, and a position outside that enum's range throws
                        // before the subscription starts.
                        disposables.add(
                                folderFileDao
                                        .deleteFile(folderSaveData.fullPath, folderSaveData.fileName, requireContext().getString(FolderCategory.values()[folderSaveData.position].nameResId))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(::onSuccessUpdate, ::onErrorUpdate)
                        )
                    }
                }
                5 -> {
                    Toast.makeText(activity, getString(R.string.file_type_not_supported), Toast.LENGTH_LONG).show()
                }
                6 -> {
                    // The first id is the dialog's message text and the second is the positive
                    // button's label.
                    val ids = value as Pair<Int, Int>
                    activity?.let { context ->
                        val message = context.getString(ids.first)
                        val number = ids.second
                        // Multiplying before dividing keeps integer precision: a 1080 px wide
                        // screen gives 1080 * 9 / 10 = 972 px.
                        val width: Int = context.resources.displayMetrics.widthPixels * 9 / 10
                        val confirm = { openDeleteFileDialog() }
                        val cancel = { lobbyFragmentViewModel.selectedFiles.clear() }
                        val positiveButton = DialogButton()
                        positiveButton.textResId = number
                        positiveButton.listener = DialogButton.ButtonListener { confirm() }
                        val negativeButton = DialogButton()
                        negativeButton.textResId = R.string.dont_delete
                        negativeButton.listener = DialogButton.ButtonListener { cancel() }
                        val dialog = ActionDialog(context, 0)
                        dialog.width = width
                        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the height
                        // follows the content.
                        dialog.height = -2
                        dialog.layoutResId = R.layout.dialog_custom
                        dialog.iconResId = R.drawable.ic_attention_small
                        dialog.titleText = null
                        dialog.subtitleText = message
                        dialog.negativeButton = negativeButton
                        dialog.positiveButton = positiveButton
                        dialog.fullScreen = false
                        dialog.autoDismiss = false
                        // Every way the dialog closes clears selectedFiles, not only the cancel
                        // button.
                        dialog.setOnDismissListener { lobbyFragmentViewModel.selectedFiles.clear() }
                        dialog.show()
                    }
                }
                7 -> {
                    stateNotifier().notifyStateChanged(value as Boolean)
                }
                8 -> {
                    val fileList = value as MutableList<PAFolderFileData>
                    with(fileList) {
                        // Each entry becomes a File built from its absolutePath; nothing is shared
                        // while the fragment has no activity.
                        map { File(it.absolutePath) }.also { list ->
                            activity?.let { context ->
                                ShareHelper.shareFiles(ArrayList(list), context)
                            }
                        }
                    }
                }
                9 -> {
                    value as Boolean
                    if (value) {
                        // true slides the bottom layout down by its own height plus margin over
                        // 300 ms; for example, a height of 120 and a margin of 16 give 136 px.
                        // false brings it back to 0 over 200 ms.
                        val indicatorAnimationValue = bottomLayoutHeight + bottomLayoutMargin
                        ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", indicatorAnimationValue).apply {
                            duration = 300L
                        }.start()
                    } else {
                        ObjectAnimator.ofFloat(binding.bottomLayout, "translationY", 0f).apply {
                            duration = 200L
                        }.start()
                    }
                }
                10 -> {
                    value as Boolean
                    // true shows the update-failed message and false shows the save-failed
                    // message.
                    if (value) {
                        Toast.makeText(activity, R.string.pregnancy_folder_update_file_failed, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(activity, R.string.pregnancy_folder_save_file_failed, Toast.LENGTH_LONG).show()
                    }
                }
                11 -> stateNotifier().refreshState(true)
                12 -> {
                    val permissions = value as Pair<Boolean, Boolean>
                    // The first flag controls the floating action button and the second controls
                    // the encrypt button; false uses GONE, so the hidden button also gives up its
                    // layout space.
                    val isFloatingActionButton = permissions.first
                    val isEncryptButton = permissions.second

                    when (isFloatingActionButton) {
                        true -> binding.selectionActionsView.binding.floatingActionButton.visibility = View.VISIBLE
                        false -> binding.selectionActionsView.binding.floatingActionButton.visibility = View.GONE
                    }

                    when (isEncryptButton) {
                        true -> binding.selectionActionsView.binding.encryptButton.visibility = View.VISIBLE
                        false -> binding.selectionActionsView.binding.encryptButton.visibility = View.GONE
                    }
                }
                13 -> refreshCurrentTab()
                // Does the same as index 2, then also refreshes the current tab.
                14 -> {
                    selectedTabPosition = value as Int
                    val position = value
                    binding.viewPager.currentItem = position
                    refreshCurrentTab()
                }
                15 -> {
                    // Dismisses the bottom sheet only while its dialog is showing; if the fragment
                    // or its dialog is null, nothing happens.
                    bottomSheetSelectionFragment?.run {
                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                    }
                }
                else -> {
                    // value is the target tab's position: selectedFiles are moved to the category
                    // labelled tabsStringList[position], and onFilesMoved then gets that same
                    // position; a position outside the list throws before the subscription starts.
                    with(lobbyFragmentViewModel) {
                        val position = value as Int
                        disposables.add(
                                folderFileDao
                                        .moveFiles(tabsStringList[position], selectedFiles)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ onFilesMoved(position) }, ::onError)
                        )
                    }
                }
            }
        }
    }
}
