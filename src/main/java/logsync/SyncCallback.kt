/*
 * Result callback of LogQueue's insert and removal: success or failure.
 */
package logsync

interface SyncCallback {
    fun onSuccess()
    fun onFailure()
}
