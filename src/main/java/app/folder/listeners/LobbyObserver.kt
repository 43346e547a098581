/*
 * Reacts to the lobby screen's view-model events, with the integer type given at construction
 * picking one of eighteen handlers. An unchecked cast turns the incoming value into that handler's
 * payload. Handlers work on the fragment's views, files adapter, bottom sheet and
 * lobbyFragmentViewModel. Several handlers check a file's extension and size and then set further
 * view-model events instead of acting directly. Unsupported, oversized or unopenable files end in
 * unsupportedFileEvent or fileTooLargeEvent, with loading switched off.
 */
package app.folder.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import app.folder.FolderCategory
import app.folder.FolderSaveData
import app.ui.widget.ActionDialog
import app.ui.widget.DialogButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PAFolderFileData
import com.renletix.maccabipregnancy.ui.pregnancyfolder.pregnancyfolderlobby.view.PAPregnancyFolderLobbyFragment
import filetypes.FilePickerType
import filetypes.FileResultType
import schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import we.BottomSheetSelectionFragment
import thumbnails.FileExtensionUtils
import updates.FolderUpdate
import java.io.File
import org.apache.commons.io.FilenameUtils

/**
 * Observer for the pregnancy folder lobby screen; [type] selects which event is handled.
 */
class LobbyObserver(val fragment: PAPregnancyFolderLobbyFragment, val type: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        // If the value delivered does not fit the cast for this type, a ClassCastException is
        // thrown. Only the casts for types 0, 9 and 12 allow null.
        when (type) {
            0 -> selectFileObserver(it as Pair<String, String?>?)
            1 -> saveFileObserver(it as FolderSaveData)
            2 -> showMenuObserver()
            3 -> saveCompletedObserver()
            4 -> copyFileObserver(it as FolderSaveData)
            5 -> folderNotificationObserver(it as Pair<String, Int>)
            6 -> filesListObserver(it as List<PAFolderFileData>)
            7 -> onUnsupportedFileObserver()
            8 -> backPressedObserver()
            9 -> onOpenSuccessObserver(it as PAFolderFileData?)
            10 -> openFileObserver(it as PAFolderFileData)
            11 -> refreshAdapterObserver()
            12 -> clearFilesObserver(it as Void?)
            13 -> updateFolderObserver(it as FolderUpdate)
            14 -> selectionDialogClickedObserver(it as Pair<List<String>, Int?>)
            15 -> filePickedObserver(it as Pair<FileResultType, String?>)
            // Type 16 shows a new selection sheet, while type 14 only pushes its list into
            // listEventSecond without showing anything.
            16 -> BottomSheetFragmentInitiation(it as Pair<List<String>, Int?>)
            else -> deleteFilesObserver()
        }
    }

    private fun BottomSheetFragmentInitiation(event: Pair<List<String>, Int?>) {
        fragment.apply {
            val list = event.first
            val position = event.second
            val manager = requireActivity().supportFragmentManager
            // This local shadows the outer fragment property inside apply, so from here on
            // fragment means the new selection sheet.
            val fragment = BottomSheetSelectionFragment()
            val bundle = Bundle().apply {
                // These literal keys must match, character for character, the keys
                // BottomSheetSelectionFragment reads its arguments under.
                putInt(
                    "TEXBOTTOM_SHEET_SELECTOR_TITLE_RES_ID",
                    R.string.pregnancy_folder_tv_bottom_sheet_selection_title
                )
                putInt("BOTTOM_SHEET_SELECTOR_ICON_RES_ID", R.drawable.ic_pregnancy_folder_category)
            }
            fragment.arguments = bundle
            bottomSheetSelectionFragment = fragment
            fragment.show(manager, null)
            // The list is posted after show is called. toMutableList hands the view model a fresh
            // list, and the position passes through unchanged, possibly null.
            bottomSheetSelectionViewModel.listEvent.value = Pair(list.toMutableList(), position)
        }
    }

    private fun selectionDialogClickedObserver(event: Pair<List<String>, Int?>) {
        fragment.apply {
            val list = event.first
            val position = event.second
            bottomSheetSelectionViewModel.listEventSecond.value = Pair(list.toMutableList(), position)
        }
    }

    private fun copyFileObserver(it: FolderSaveData) {
        fragment.run {
            val folderName = resources.getString(
                FolderCategory.values()[it.position].titleResId
            )
            // The copy runs on the IO scheduler, and its completion or error is delivered on the
            // main thread to the fragment's onCompleteSave or onErrorSave.
            folderManager.copyFile(it.fullPath, it.fileName, folderName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompleteSave, this::onErrorSave)
        }
    }

    private fun updateFolderObserver(it: FolderUpdate) {
        fragment.run {
            // Both ids must be non-zero for the label to change. For example, (0, 0) or a zero
            // icon with a real text id leaves the current text and icon as they are.
            if (it.iconResId != 0 && it.textResId != 0) {
                bottomSheetBinding.actionTextView.text = getString(it.textResId)
                // The arguments are left, top, right and bottom, so the icon is drawn at the right
                // of the text.
                bottomSheetBinding.actionTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, it.iconResId, 0
                )
            }

            // expanded true opens the sheet fully and false hides it. The state is written only
            // when it differs from the target.
            if (it.expanded) {
                if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun folderNotificationObserver(event: Pair<String, Int>) {
        fragment.run {
            // folderCategoryIndex must be non-null here, unlike the file handlers below, which
            // fall back to index 0.
            val currentFolderName = getString(FolderCategory.values()[folderCategoryIndex!!].titleResId)
            lobbyFragmentViewModel.apply {
                val notifiedFolderName = event.first
                val count = event.second
                // Only a notification for the folder on screen changes the flag
                if (currentFolderName == notifiedFolderName) {
                    // For example, (current folder name, 3) sets the flag true and (current folder
                    // name, 0) sets it false. Notifications for other folders keep the previous
                    // value.
                    hasFolderUpdates = count > 0
                }
                // Items are refreshed on every notification, even when the flag did not change.
                refreshItems(hasFolderUpdates, false)
            }
        }
    }

    private fun filesListObserver(event: List<PAFolderFileData>) {
        fragment.run {
            filesAdapter.setItems(event)
        }
    }

    private fun saveCompletedObserver() {
        fragment.run {
            // The steps run in order: close the save dialog, drop the selection, then reload the
            // files.
            saveFileDialogFragment.dismiss()
            clearSelection()
            reloadFiles()
        }
    }

    private fun showMenuObserver() {
        fragment.run {
            val button = binding.headerToolbar.getBinding().moreImageButton
            // The popup is anchored to the toolbar's more button, and item clicks go to the lobby
            // fragment, which therefore serves as the popup's menu item click listener.
            PopupMenu(context, button).apply {
                setOnMenuItemClickListener(fragment)
                inflate(R.menu.pregnancy_folder_menu)
                show()
            }
        }
    }

    private fun backPressedObserver() {
        fragment.run {
            // Does nothing when the fragment is not attached to an activity.
            activity?.onBackPressed()
        }
    }

    private fun refreshAdapterObserver() {
        fragment.run {
            filesAdapter.unselectAll()
            filesAdapter.refresh()
        }
    }

    private fun filePickedObserver(event: Pair<FileResultType, String?>) {
        fragment.run {
            val resultType = event.first
            val path = event.second
            // A null path becomes an empty string and a null category index falls back to the
            // first category. Compared with openFileObserver, the last two arguments are false and
            // an empty name instead of true and the display name.
            filesAdapter.unselectAll()
            openFileDetails(
                path ?: "",
                FolderCategory.values()[folderCategoryIndex ?: 0],
                resultType,
                false,
                ""
            )
        }
    }

    /**
     * Fallback for every type outside 0 to 16, with the same steps as LobbyClickListener type 2.
     */
    private fun deleteFilesObserver() {
        fragment.run {
            lobbyFragmentViewModel.apply {
                setSelectionMode(true)
                selectedFiles.clear()
            }
        }
    }

    /**
     * The Void? payload is ignored, and the event only signals that the selection should be
     * cleared.
     */
    private fun clearFilesObserver(void: Void?) {
        fragment.run {
            clearSelection()
        }
    }

    private fun onUnsupportedFileObserver() {
        fragment.run {
            activity?.run {
                // The dialog takes 90% of the screen width
                val width = resources.displayMetrics.widthPixels * 9 / 10
                // On a 1080-pixel-wide screen, the width above comes to 1080 * 9 / 10 = 972
                // pixels.
                val title = getString(R.string.pregnancy_folder_file_size_not_supported_dialog_title)
                val body = getString(R.string.pregnancy_folder_file_size_not_supported_dialog_body)
                val positiveButton = DialogButton().apply {
                    textResId = R.string.pregnancy_folder_file_size_not_supported_dialog_positive_button_text

                    listener = DialogButton.ButtonListener {}
                }
                // Built with the activity as its context, since this refers to the activity inside
                // activity?.run.
                ActionDialog(this, 0).apply {
                    this.width = width
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutResId = R.layout.dialog_custom
                    iconResId = R.drawable.ic_attention_small
                    titleText = title
                    subtitleText = body
                    negativeButton = null
                    this.positiveButton = positiveButton
                    fullScreen = false
                    autoDismiss = false
                    setOnDismissListener(null)
                }.show()
            }
        }
    }

    private fun onOpenSuccessObserver(event: PAFolderFileData?) {
        fragment.run {
            val intent = Intent(Intent.ACTION_VIEW)

            activity?.apply {
                // The event must be non-null whenever the fragment is attached, because of the !!
                // here. A detached fragment skips the whole block.
                val file = File(event!!.absolutePath)
                val extension = FilenameUtils.getExtension(file.path)
                val fileType = FileExtensionUtils.fileTypeOf(extension)

                // A path whose extension fileTypeOf maps to NOT_SUPPORTED skips the viewer and
                // goes straight to the unsupported-file events.
                if (fileType != FilePickerType.NOT_SUPPORTED) {
                    // The file is passed as a FileProvider content URI under a fixed authority. It
                    // must lie in a directory that provider exposes, or getUriForFile throws
                    // IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        this,
                        "com.renletix.maccabipregnancy.fileprovider",
                        file
                    )

                    intent.setDataAndType(uri, fileType.mimeType)
                    // Grants the viewing app temporary read access to that URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    try {
                        startActivity(intent)
                        // Returning here skips the events below, so only an unsupported type or a
                        // failed launch reaches them.
                        return
                    } catch (ex: ActivityNotFoundException) {
                        // No viewer installed: reported as an unsupported file below
                    }
                }
                // Both failure paths end the same way, reporting the file as unsupported and
                // switching loading off.
                lobbyFragmentViewModel.apply {
                    unsupportedFileEvent.value = null
                    loadingEvent.value = false
                }
            }
        }
    }

    private fun openFileObserver(event: PAFolderFileData) {
        fragment.run {
            val absolutePath = event.absolutePath
            val category = FolderCategory.values()[folderCategoryIndex ?: 0]
            // Opens details for a stored file with result type File and flag true. A null display
            // name becomes an empty string.
            openFileDetails(absolutePath, category, FileResultType.File, true, event.displayName ?: "")
        }
    }

    private fun saveFileObserver(event: FolderSaveData) {
        fragment.run {
            lobbyFragmentViewModel.apply {
                // Loading turns on first. Each branch below either hands on to another event or
                // turns it back off.
                loadingEvent.value = true
                positionEvent.value = event.position
                errorEvent.value = null
                // Updates skip the extension check and go straight to saveFileEvent. New files are
                // checked first.
                if (event.isUpdate) {
                    saveFileEvent.value = event
                } else {
                    val extension = FilenameUtils.getExtension(event.fullPath)
                    val fileType = FileExtensionUtils.fileTypeOf(extension)

                    if (fileType != FilePickerType.NOT_SUPPORTED) {
                        openFileEvent.value = event
                    } else {
                        unsupportedFileEvent.value = null
                        loadingEvent.value = false
                    }

                }
            }
        }
    }

    private fun selectFileObserver(event: Pair<String, String?>?) {
        fragment.run {
            val viewModel = lobbyFragmentViewModel
            val filePath = event?.second
            // A null event or null path falls through to the unsupported-file events at the end,
            // the same as an unsupported extension.
            if (event != null && filePath != null) {
                val extension = FilenameUtils.getExtension(filePath)
                val fileType = FileExtensionUtils.fileTypeOf(extension)
                if (fileType != FilePickerType.NOT_SUPPORTED) {
                    // Files larger than 6 MB are rejected
                    if (File(filePath).length() <= 6L * 1048576) {
                        // The limit is 6 * 1048576 = 6,291,456 bytes, so a file of exactly that
                        // size passes and one byte more goes to fileTooLargeEvent. A missing file
                        // reports length 0 and also passes.
                        viewModel.selectedFileEvent.value = event
                        return
                    }
                    viewModel.fileTooLargeEvent.value = null
                    viewModel.loadingEvent.value = false
                    return
                }
            }
            viewModel.unsupportedFileEvent.value = null
            viewModel.loadingEvent.value = false
        }
    }

}
