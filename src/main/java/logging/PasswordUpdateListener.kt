/*
 * Stores, reads and deletes log entries in a Room table through SQL and an insertion adapter.
 * Inserts and deletes run inside a transaction, so a failed write is rolled back. Reads return
 * entries by ascending id, limited to a count.
 */
package logging

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.util.newStringBuilder
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The log DAO over Room (LogDataBase_Impl builds it): table logData, id and data. Each method only
 * builds the work; it runs when the returned Completable or Single is subscribed.
 */
class PasswordUpdateListener(private val db: RoomDatabase) : LogDao {

    private val insertionAdapter = object : EntityInsertionAdapter<LogData>(db) {
        // nullif turns an id of 0 into NULL, so an entry with logId 0 gets an id from SQLite,
        // while OR ABORT makes a duplicate id fail the insert.
        override fun createQuery() = "INSERT OR ABORT INTO `logData` (`id`,`data`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: LogData) {
            statement.bindLong(1, entity.logId)
            val data = entity.logData
            // A null logData is stored as SQL NULL, which selectTopLogs reads back as null.
            if (data == null) statement.bindNull(2) else statement.bindString(2, data)
        }
    }

    override fun insertLog(logData: LogData): Completable = Completable.fromCallable {
        db.beginTransaction()
        try {
            insertionAdapter.insert(logData)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun selectTopLogs(count: Int): Single<List<LogData>> {
        // Ascending ids with LIMIT give the lowest ids first: with ids 1 to 25 stored and count
        // 10, ids 1 to 10 come back.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM logData ORDER BY id ASC LIMIT ?", 1)
        statement.bindLong(1, count.toLong())
        return RxRoom.createSingle {
            val cursor = query(db, statement, false, null)
            try {
                // Columns are found by name, so their order in the table does not matter, and a
                // missing column throws.
                val id = getColumnIndexOrThrow(cursor, "id")
                val data = getColumnIndexOrThrow(cursor, "data")
                val result = ArrayList<LogData>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(LogData().apply {
                        logId = cursor.getLong(id)
                        logData = if (cursor.isNull(data)) null else cursor.getString(data)
                    })
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        }
    }

    override fun deleteLogs(ids: List<Long>): Completable = Completable.fromCallable {
        val sql = newStringBuilder().append("DELETE FROM logData WHERE id IN (")
        // Adds one placeholder per id, so three ids give IN (?,?,?), and they are bound from index
        // 1 below.
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        val statement = db.compileStatement(sql.toString())
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
