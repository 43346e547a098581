package w0

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for DataStore's single-process store, named only by SwitchLambda branch 21: its file,
 * its state, and the set of files in use (shared by all stores, guarded by activeFilesLock).
 */
class FileDataStore(val file: File) {
    val downstreamState = MutableStateFlow<Any?>(null)

    companion object {
        @JvmField
        val activeFiles = LinkedHashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}
