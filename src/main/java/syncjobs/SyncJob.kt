package syncjobs

import syncstore.SyncStore

/**
 * A sync job and the store it keeps its state in.
 */
interface SyncJob {
    val store: SyncStore
}
