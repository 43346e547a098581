package app.folder

import com.renletix.maccabipregnancy.database.PAFolderFileData

/** A folder's loaded files, its name and their count (FolderFilesViewModel.pagedFiles). */
typealias FolderUpdate = Triple<List<PAFolderFileData>, String, Int>

val FolderUpdate.list: List<PAFolderFileData> get() = first
val FolderUpdate.folderName: String get() = second
val FolderUpdate.count: Int get() = third
