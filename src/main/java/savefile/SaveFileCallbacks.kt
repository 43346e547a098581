/*
 * Acts as a single Function1 for several SaveFileFragment callbacks, picked by type, each reading
 * the fragment's arguments, name field or shared view models. Type 0 either short-circuits an
 * unchanged update or publishes FolderSaveData. Type 1 clears an event. Type 2 loads a name into
 * the input field. Any other type stores the folder and refreshes its label.
 */
package savefile

import app.folder.FolderSaveData
import filetypes.FileResultType

/**
 * Callbacks of [SaveFileFragment]; [type] selects which one handles the received value.
 */
class SaveFileCallbacks(private val fragment: SaveFileFragment, private val type: Int)
    : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                with(fragment) {
                    val messageId = p1 as String
                    val updateFile = arguments?.getBoolean("UPDATE_FILE_KEY") == true
                    // For example, UPDATE_FILE_KEY true, fileName "a" matching the field text "a",
                    // and selectedFolder 3 equal to FILE_FOLDER_KEY 3 only clears
                    // myListsEventLiveData. Bundle.getInt gives 0 when the key is absent.
                    if (updateFile
                            && fileName == fileNameFragment.binding!!.inputField.text.toString()
                            && selectedFolder == arguments?.getInt("FILE_FOLDER_KEY")) {
                        saveFileFragmentViewModel.myListsEventLiveData.value = null
                        return
                    }
                    // A missing path becomes "" and a null folder becomes 0. The result type cast
                    // is non-null, so a missing FILE_RESULT_TYPE_KEY throws.
                    fragmentSharedViewModel.resultData.value =
                        FolderSaveData(
                            messageId, arguments?.getString("FILE_FULL_PATH_KEY")
                                ?: "", selectedFolder ?: 0,
                            arguments?.getSerializable("FILE_RESULT_TYPE_KEY") as FileResultType,
                            updateFile
                        )
                }
            }
            1 -> {
                fragment.fragmentSharedViewModel.clearEvent.value = null
            }
            2 -> {
                with(fragment) {
                    // A null value sets "". fileName is then read back from the field, so both
                    // hold the same text.
                    fileNameFragment.binding!!.inputField.setText((p1 as String?).orEmpty())
                    fileName = fileNameFragment.binding!!.inputField.text.toString()
                }
            }
            else -> {
                with(fragment) {
                    selectedFolder = p1 as Int?
                    setCategoryText(selectedFolder)
                }
            }
        }
    }
}
