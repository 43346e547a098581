/*
 * Reads and writes folderFileData rows for PAFolderFileDataDao. The constructor builds one
 * insertion adapter and four shared statements up front. deleteAll, insert and insertAll run at
 * once on the calling thread, while the Completable and Single methods only build work that runs
 * when subscribed. Each write runs in its own transaction, which is marked successful only after
 * the statement completes, so a throwing statement is rolled back by endTransaction. Both readers
 * go through ItemsCallable, which turns cursor rows into PAFolderFileData, newest time_stamp
 * first.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room-style DAO for the folderFileData table, in the shape of the other _Impl classes: the
 * columns are those createAllTables declares (display_name, absolute_path, thumbnail_path, folder,
 * time_stamp), and every value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PAFolderFileDataDao_Impl implements PAFolderFileDataDao {
  // Every statement, transaction and query of this DAO goes through this database; nothing here
  // opens or closes it.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each entity's five fields in column order.
  private final EntityInsertionAdapter<PAFolderFileData> __insertionAdapterOfPAFolderFileData;

  // Each shared statement hands out one reusable compiled statement through acquire, and release
  // takes it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFileNameAndFolder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public PAFolderFileDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPAFolderFileData = new EntityInsertionAdapter<PAFolderFileData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key replaces the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `folderFileData` (`display_name`,`absolute_path`,`thumbnail_path`,`folder`,`time_stamp`) VALUES (?,?,?,?,?)";
      }

      // Indexes 1 to 5 follow the column order of createQuery. display_name and thumbnail_path may
      // be null and are bound as NULL; absolute_path and folder are always bound as strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, PAFolderFileData value) {
        if (value.getDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDisplayName());
        }
        stmt.bindString(2, value.getAbsolutePath());
        if (value.getThumbnailPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnailPath());
        }
        stmt.bindString(4, value.getFolder());
        // bindLong stores the timestamp as an INTEGER, so the ORDER BY time_stamp queries sort it
        // numerically.
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM folderFileData";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folderFileData SET display_name=?, time_stamp=? WHERE absolute_path=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFileNameAndFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE folderFileData SET display_name=?, folder=?, time_stamp=? WHERE absolute_path=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM folderFileData WHERE absolute_path=?";
        return _query;
      }
    };
  }

  // Empty because no column needs a Room type converter: every field is a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's guard against a blocking call made while the thread holds a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<PAFolderFileData>> getAllItems() {
    // Newest rows come first. The query object is released only by ItemsCallable.finalize, not
    // after it runs.
    final String _sql = "SELECT * FROM folderFileData ORDER BY time_stamp DESC";
    // The second argument is the number of bind parameters, which is zero because this query takes
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the Single is subscribed. Each subscription queries again, and an empty
    // table gives an empty list.
    return RxRoom.createSingle(new ItemsCallable(_statement));
  }

  @Override
  public Single<List<PAFolderFileData>> getItemsForFolder(final String folder) {
    final String _sql = "SELECT * FROM folderFileData WHERE folder=? ORDER BY time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Index 1 is the single ? of the WHERE clause.
    _statement.bindString(1, folder);
    return RxRoom.createSingle(new ItemsCallable(_statement));
  }

  @Override
  public void insert(final PAFolderFileData file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPAFolderFileData.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PAFolderFileData> fileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failing row rolls back the rows inserted
      // before it.
      __insertionAdapterOfPAFolderFileData.insert(fileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateItemName(final String newName, final long newTimestamp,
      final String path) {
    // The update runs on the subscribing thread, once per subscription. fromCallable treats the
    // null return as completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemName.acquire();
        _stmt.bindString(1, newName);
        _stmt.bindLong(2, newTimestamp);
        _stmt.bindString(3, path);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateItemName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateItemFolder(final String newFolder, final long newTimestamp,
      final List<String> pathsList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One placeholder per path in the IN list, after the two SET values.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE folderFileData SET folder=?, time_stamp=? WHERE absolute_path IN (");
        final int _inputSize = pathsList.size();
        // Example: three paths give "... IN (?,?,?)", with newFolder at index 1, newTimestamp at 2
        // and the paths at 3, 4 and 5.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // A new statement is compiled on each call because the placeholder count depends on the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        _stmt.bindString(1, newFolder);
        _stmt.bindLong(2, newTimestamp);
        // Starts at 3 because indexes 1 and 2 hold the two SET values.
        int _argIndex = 3;
        for (String _item : pathsList) {
          // A null path binds NULL, which no IN comparison matches, so that entry updates nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateFileNameAndFolder(final String absolutePath, final String newFileName,
      final String newFolder, final long newTimestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Bind order follows the SET list, then the WHERE clause: name at 1, folder at 2,
        // timestamp at 3, path at 4.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileNameAndFolder.acquire();
        _stmt.bindString(1, newFileName);
        _stmt.bindString(2, newFolder);
        _stmt.bindLong(3, newTimestamp);
        // A null path is bound as NULL, which matches no row.
        if (absolutePath == null) {
          _stmt.bindNull(4);
        } else {
          _stmt.bindString(4, absolutePath);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFileNameAndFolder.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteItem(final String path) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes every row whose absolute_path equals path. A path with no matching row still
        // completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        _stmt.bindString(1, path);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteItems(final List<String> pathsList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM folderFileData WHERE absolute_path IN (");
        final int _inputSize = pathsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        // Example: paths ["a","b"] compile to "DELETE ... IN (?,?)", with "a" at index 1 and "b"
        // at 2. Indexes start at 1 because there are no SET values.
        int _argIndex = 1;
        for (String _item : pathsList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Reads every row of a folderFileData query; the query is released when the callable is
   * finalized, as in the other _Impl classes.
   */
  private final class ItemsCallable implements Callable<List<PAFolderFileData>> {
    /**
     * The bound query this callable runs. It is set before the callable is built and can run once
     * per subscription.
     */
    private final RoomSQLiteQuery _statement;

    ItemsCallable(RoomSQLiteQuery statement) {
      this._statement = statement;
    }

    @Override
    public List<PAFolderFileData> call() throws Exception {
      // No cursor copy and no cancellation signal are requested, so the raw cursor is read here
      // and closed here.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once, before the loop. A missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfAbsolutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "absolute_path");
        final int _cursorIndexOfThumbnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_path");
        final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
        // Sized to the row count so the list does not grow while rows are added.
        final List<PAFolderFileData> _result = new ArrayList<PAFolderFileData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Only display_name and thumbnail_path are checked for NULL; the other columns are read
          // as stored.
          final String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpAbsolutePath = _cursor.getString(_cursorIndexOfAbsolutePath);
          final String _tmpThumbnailPath = _cursor.isNull(_cursorIndexOfThumbnailPath) ? null : _cursor.getString(_cursorIndexOfThumbnailPath);
          final String _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
          final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
          _result.add(new PAFolderFileData(_tmpDisplayName, _tmpAbsolutePath, _tmpThumbnailPath, _tmpFolder, _tmpTimeStamp));
        }
        return _result;
      } finally {
        // The cursor is closed even when reading a row throws.
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Hands the query back to Room's shared pool when this callable is garbage-collected.
      _statement.release();
    }
  }
}
