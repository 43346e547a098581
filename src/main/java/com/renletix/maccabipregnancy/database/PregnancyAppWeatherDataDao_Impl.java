/*
 * Stores and reads rows of the weatherData table through Room. The constructor binds one insertion
 * adapter and two reusable delete statements to the given RoomDatabase, and each write method runs
 * one of them inside its own transaction on the calling thread. The two read methods return RxJava
 * Observables that run a SELECT, copy each cursor row into a new PregnancyAppWeatherData, and
 * rerun whenever Room reports a change to weatherData. Every write first asserts it is not called
 * from inside a suspending transaction.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class PregnancyAppWeatherDataDao_Impl implements PregnancyAppWeatherDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PregnancyAppWeatherData> __insertionAdapterOfPregnancyAppWeatherData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeek;

  public PregnancyAppWeatherDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing primary or unique key replaces
    // the old row instead of throwing.
    this.__insertionAdapterOfPregnancyAppWeatherData = new EntityInsertionAdapter<PregnancyAppWeatherData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `weatherData` (`week_id`,`humidity`,`temp_c`,`temp_f`,`lat`,`lon`,`name`,`region`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PregnancyAppWeatherData value) {
        // Indices are 1-based and must follow the INSERT column list, from 1 for week_id through 8
        // for region, or values land in the wrong columns.
        stmt.bindLong(1, value.getWeekId());
        stmt.bindLong(2, value.getHumidity());
        stmt.bindDouble(3, value.getTempInC());
        stmt.bindDouble(4, value.getTempInF());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        // name and region may be null, so a null is bound explicitly as SQL NULL instead of being
        // handed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegion());
        }
      }
    };
    // SharedSQLiteStatement compiles its query once and lends the same statement through acquire
    // and release, so repeated deletes reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from weatherData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from weatherData where week_id == ?";
        return _query;
      }
    };
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * the write back.
   */
  @Override
  public void insert(PregnancyAppWeatherData pregnancyAppWeatherData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPregnancyAppWeatherData.insert(pregnancyAppWeatherData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All elements go in one transaction, so an exception part way leaves none of them written; an
   * empty list commits with no change.
   */
  @Override
  public void insertAll(List<PregnancyAppWeatherData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPregnancyAppWeatherData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it returns to the shared slot even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes only rows whose week_id equals weekId, e.g. weekId 12 removes the rows for week 12;
   * with no match nothing is deleted and no error is raised.
   */
  @Override
  public void deleteWeek(int weekId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeek.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; the shared statement keeps no binding
    // from a previous call because this call binds the single placeholder anew.
    _stmt.bindLong(_argIndex, weekId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeek.release(_stmt);
    }
  }

  /**
   * Emits the whole table as a list on subscription and again whenever Room invalidates
   * weatherData, such as after insert or a delete here; an empty table gives an empty list.
   */
  @Override
  public Observable<List<PregnancyAppWeatherData>> getAllWeeks() {
    final String _sql = "SELECT * from weatherData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"weatherData"}, new Callable<List<PregnancyAppWeatherData>>() {
      @Override
      public List<PregnancyAppWeatherData> call() throws Exception {
        // Columns are looked up by name once per query, so the mapping does not depend on the
        // column order of SELECT *; a missing column makes getColumnIndexOrThrow throw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(_cursor, "week_id");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfTempInC = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_c");
          final int _cursorIndexOfTempInF = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_f");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          // getCount sizes the list to the number of rows up front.
          final List<PregnancyAppWeatherData> _result = new ArrayList<PregnancyAppWeatherData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PregnancyAppWeatherData _item;
            _item = new PregnancyAppWeatherData();
            final int _tmpWeekId;
            _tmpWeekId = _cursor.getInt(_cursorIndexOfWeekId);
            _item.setWeekId(_tmpWeekId);
            final int _tmpHumidity;
            _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
            _item.setHumidity(_tmpHumidity);
            final double _tmpTempInC;
            _tmpTempInC = _cursor.getDouble(_cursorIndexOfTempInC);
            _item.setTempInC(_tmpTempInC);
            final double _tmpTempInF;
            _tmpTempInF = _cursor.getDouble(_cursorIndexOfTempInF);
            _item.setTempInF(_tmpTempInF);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpName;
            // A SQL NULL in the text columns stays a Java null on the object rather than becoming
            // a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _item.setRegion(_tmpRegion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a lookup or setter throws.
          _cursor.close();
        }
      }

      // Every rerun of this Callable reuses the same RoomSQLiteQuery, so it is released only when
      // the Callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps rows the same way as getAllWeeks but filters on week_id; it emits an empty list when the
   * week has no row and reruns on any change to weatherData, not only to that week.
   */
  @Override
  public Observable<List<PregnancyAppWeatherData>> getWeek(int weekId) {
    final String _sql = "SELECT * from weatherData where week_id  == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // weekId is bound once here and the bound query is reused by each rerun.
    _statement.bindLong(_argIndex, weekId);
    return RxRoom.createObservable(__db, new String[]{"weatherData"}, new Callable<List<PregnancyAppWeatherData>>() {
      @Override
      public List<PregnancyAppWeatherData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWeekId = CursorUtil.getColumnIndexOrThrow(_cursor, "week_id");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfTempInC = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_c");
          final int _cursorIndexOfTempInF = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_f");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final List<PregnancyAppWeatherData> _result = new ArrayList<PregnancyAppWeatherData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PregnancyAppWeatherData _item;
            _item = new PregnancyAppWeatherData();
            final int _tmpWeekId;
            _tmpWeekId = _cursor.getInt(_cursorIndexOfWeekId);
            _item.setWeekId(_tmpWeekId);
            final int _tmpHumidity;
            _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
            _item.setHumidity(_tmpHumidity);
            final double _tmpTempInC;
            _tmpTempInC = _cursor.getDouble(_cursorIndexOfTempInC);
            _item.setTempInC(_tmpTempInC);
            final double _tmpTempInF;
            _tmpTempInF = _cursor.getDouble(_cursorIndexOfTempInF);
            _item.setTempInF(_tmpTempInF);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            _item.setRegion(_tmpRegion);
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

  /**
   * An empty list means no type converters are needed for this entity's columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
