/*
 * Carries a saved file's name, path, list position, result type and update flag.
 */
package app.folder

import filetypes.FileResultType

data class FolderSaveData(
    val fileName: String,
    val fullPath: String,
    val position: Int,
    val fileResultType: FileResultType,
    val isUpdate: Boolean
)
