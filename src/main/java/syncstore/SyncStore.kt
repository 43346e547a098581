package syncstore

/**
 * State kept between sync runs.
 */
interface SyncStore {
    fun snapshot(): Any?
    fun reset()
}
