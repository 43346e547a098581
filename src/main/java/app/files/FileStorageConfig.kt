package app.files

/**
 * The clock FolderFileManagerImpl stamps stored and updated files with (its TimeProvider; the
 * factory hands it in as FileStorageConfig).
 */
class FileStorageConfig {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

typealias TimeProvider = FileStorageConfig

/** The folder file manager's contract is FolderFileDao's. */
typealias FolderFileManager = FolderFileDao
