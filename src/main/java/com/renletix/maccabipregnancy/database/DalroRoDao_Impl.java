/*
 * Reads and writes rows of the dalroRoData table, where each row holds a start_time, an end_time
 * and a should_use_interval flag stored as 0 or 1. Writes return a Completable and reads return a
 * Single. Nothing touches the database until the result is subscribed, and each subscription runs
 * the SQL again. The constructor builds one insertion adapter and two shared statements over the
 * given database, and each write borrows one of them inside its own transaction. Both reads map
 * cursor rows into DalroRoData the same way, turning any nonzero flag into true.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class DalroRoDao_Impl implements DalroRoDao{
    /**
     * Every adapter and shared statement below is bound to this database, and each write opens its
     * transaction on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DalroRoData> __insertionAdapterOfDalroRoData;

    /**
     * Shared statements are compiled once and reused. A caller must acquire one and release it
     * afterwards, so two calls running at the same time get separate statements.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateContractionToNotUseInterval;

    public DalroRoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDalroRoData = new EntityInsertionAdapter<DalroRoData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that clashes with an existing row's unique key
                // overwrites that row instead of failing. Which column is the key is set by
                // DalroRoData's table definition.
                return "INSERT OR REPLACE INTO `dalroRoData` (`start_time`,`end_time`,`should_use_interval`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DalroRoData value) {
                stmt.bindLong(1, value.getStartTime());
                stmt.bindLong(2, value.getEndTime());
                // The flag is stored as an integer, true as 1 and false as 0. getAll and getLast
                // read any nonzero value back as true.
                final int _tmp = value.getShouldUseInterval() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from dalroRoData";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateContractionToNotUseInterval = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the flag on every row whose end_time equals the bound value. In SQLite,
                // == tests equality the same way = does.
                final String _query = "UPDATE dalroRoData SET should_use_interval = 0 WHERE end_time == ?";
                return _query;
            }
        };
    }

    @Override
    public Completable insert(final DalroRoData contract) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back. The table stays unchanged and the subscriber receives the
                // exception as an error.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDalroRoData.insert(contract);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        };
        // fromCallable defers the work, so the insert runs on the subscribing thread, once per
        // subscription.
        return Completable.fromCallable(_callable);
    }

    @Override
    public Completable deleteAll() {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction and released in the finally
                // after the transaction ends, so it is returned whether the delete succeeds or
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        };
        return Completable.fromCallable(_callable);
    }

    @Override
    public Completable updateContractionToNotUseInterval(final long contractionEnd) {
        final Callable<Void> _callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractionToNotUseInterval.acquire();
                // If no row has this end_time, the update matches nothing and still completes
                // normally. Example: with rows ending at 100 and 250, passing 250 sets only the
                // second row's flag to 0.
                _stmt.bindLong(1, contractionEnd);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateContractionToNotUseInterval.release(_stmt);
                }
            }
        };
        return Completable.fromCallable(_callable);
    }

    @Override
    public Single<List<DalroRoData>> getAll() {
        final String _sql = "SELECT * from dalroRoData ORDER BY  start_time DESC";
        // The query object is acquired once, when getAll is called, not once per subscription. It
        // is released only in finalize, so every subscription of the returned Single reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<DalroRoData>>() {
            @Override
            public List<DalroRoData> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // The lookup throws if the result lacks this column, so SELECT * must keep
                    // returning all three names.
                    final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfShouldUseInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "should_use_interval");
                    // The list is sized to the row count. An empty table yields an empty list, not
                    // an error.
                    final List<DalroRoData> _result = new ArrayList<DalroRoData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DalroRoData _item;
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final boolean _tmpShouldUseInterval;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfShouldUseInterval);
                        _tmpShouldUseInterval = _tmp != 0;
                        _item = new DalroRoData(_tmpStartTime,_tmpEndTime,_tmpShouldUseInterval);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<DalroRoData> getLast() {
        // Picks the row with the largest end_time. Example: if rows end at 100 and 250, the row
        // ending at 250 is returned.
        final String _sql = "SELECT * from dalroRoData ORDER BY end_time DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<DalroRoData>() {
            @Override
            public DalroRoData call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfShouldUseInterval = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "should_use_interval");
                    final DalroRoData _result;
                    if(_cursor.moveToFirst()) {
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        final boolean _tmpShouldUseInterval;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfShouldUseInterval);
                        _tmpShouldUseInterval = _tmp != 0;
                        _result = new DalroRoData(_tmpStartTime,_tmpEndTime,_tmpShouldUseInterval);
                    } else {
                        _result = null;
                    }
                    // An empty table leaves _result null, which becomes an EmptyResultSetException
                    // naming the SQL. The Single reports this to the subscriber as an error
                    // instead of emitting null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empty because every column maps straight to a long or an int, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
