package metadata

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-in for Crashlytics' custom-keys metadata, named only by DispatchRunnable branch 1
 * (Crashlytics runs its own copy of that task): keys marked as changed are written to the store
 * of the owning session.
 */
class KeyValueMetadata(val sessionId: String, val store: Store) {

    fun interface Store {
        fun writeKeys(sessionId: String, keys: Map<String, String>, internal: Boolean)
    }

    class KeysMap {
        private val keys = LinkedHashMap<String, String>()

        @Synchronized
        fun snapshot(): Map<String, String> = LinkedHashMap(keys)
    }

    class KeysHolder(val owner: KeyValueMetadata, val internal: Boolean) {
        val keys = AtomicMarkableReference(KeysMap(), false)
        val pendingTask = AtomicReference<Callable<Void>?>(null)
    }
}
