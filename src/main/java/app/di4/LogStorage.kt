/*
 * Backs a string LogQueue with the log database DAO. Inserts wrap the string in a LogData row.
 * Reads return the top rows as QueueItems that carry the row id, and removals delete by those ids.
 * Each call subscribes to the DAO result and reports back through its callback.
 */
package app.di4

import logsync.SyncCallback as CloseHelper
import com.obnetec.defaultloggerimplementations.LogDataBase
import logging.LogData
import logsync.LogQueue
import logsync.QueueItem
import logsync.SyncCallback
import logsync.SyncListener
import logsync.LogQueue as LogPager
import io.reactivex.internal.observers.ConsumerSingleObserver

class LogStorage(private val db: LogDataBase) : LogQueue<String>() {
    override fun removeItems(ids: List<Long>, listener: SyncCallback) {
        db.getLogDao().deleteLogs(ids).subscribe(CompletionObserver(listener))
    }

    override fun getTopItems(i: Int, listener: LogPager.Listener<String>) {
        db.getLogDao().selectTopLogs(i).subscribe(
            ConsumerSingleObserver(
                {
                    // Rows with null logData are skipped, so fewer than i items may arrive. A
                    // failed query calls no listener.
                    it.filter {
                        it.logData != null
                    }.map { QueueItem(it.logData!!, it.logId) }.run {
                        forEach {
                            android.util.Log.d("sssddd", "select top logs ${it.payload}")
                        }
                        listener.onItemsLoaded(this)
                    }
                },
                // errors are ignored
                { }
            )
        )
    }

    override fun insertItem(item: String, listener: CloseHelper) {
        LogData().also {
            it.logData = item
            android.util.Log.d("sssddd","inserting ${it.logData}")
            db.getLogDao().insertLog(it).subscribe(InsertCompleteObserver(this, listener))
        }
    }

    /**
     * Guarded by this instance's monitor; InsertCompleteObserver walks it while holding that same
     * lock.
     */
    val listeners = ArrayList<SyncListener>()

    @Synchronized
    override fun addListener(listener: SyncListener) {
        // Duplicates are ignored, so each listener gets one onItemAdded per insert.
        if(!listeners.contains(listener))
        listeners.add(listener)
    }

    @Synchronized
    override fun removeListener(listener: SyncListener) {
        listeners.remove(listener)
    }

}
