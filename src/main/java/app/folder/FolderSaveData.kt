package app.folder

import fileresult.FileResultType

/**
 * Equality, hashCode and copy cover all five fields, as in any data class.
 */
data class PAPregnancyFolderSaveData(
    val filename: String,
    val fullPath: String,
    val position: Int,
    val fileResultType: FileResultType,
    val isUpdate: Boolean
)
