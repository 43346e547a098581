package logging

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Access to the stored log entries (table logData).
 */
interface LogDao {

    fun insertLog(logData: LogData): Completable

    /**
     * The oldest count entries, oldest first.
     */
    fun selectTopLogs(count: Int): Single<List<LogData>>

    fun deleteLogs(ids: List<Long>): Completable
}
