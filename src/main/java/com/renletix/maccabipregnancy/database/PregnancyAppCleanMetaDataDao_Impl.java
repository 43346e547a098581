/*
 * Stores and reads rows of the cleanMetaData table through a RoomDatabase, mapping each row to and
 * from a PregnancyAppCleanMetaData across fourteen columns. Writes go through one insertion
 * adapter, which binds every field into an INSERT OR REPLACE statement, and one shared DELETE
 * statement; each write runs inside its own transaction on the calling thread. Reads build a
 * RoomSQLiteQuery, bind its arguments up front, and hand a Callable to RxRoom. The Callable runs
 * the query, walks the cursor and rebuilds each entity, with the colors and nested lists converted
 * through Converters in both directions. Three of the four reads return an Observable tied to the
 * cleanMetaData table, while the lookup by a list of meta indices returns a one-shot Single.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.disposables.DismissListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PregnancyAppCleanMetaDataDao over a single RoomDatabase, and every statement and
 * query it builds targets the cleanMetaData table only.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PregnancyAppCleanMetaDataDao_Impl implements PregnancyAppCleanMetaDataDao {
  // Database that owns the connection and the transactions; every write checks and opens a
  // transaction on it, and every read queries through it.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE adapter shared by insert and insertAll; the order in which it binds
  // values must match the column list in its createQuery.
  private final EntityInsertionAdapter<PregnancyAppCleanMetaData> __insertionAdapterOfPregnancyAppCleanMetaData;

  // Pooled DELETE statement; it must be acquired before use and released afterwards so the same
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PregnancyAppCleanMetaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built per DAO instance and tied to __db, so it compiles its statement against
    // that database.
    this.__insertionAdapterOfPregnancyAppCleanMetaData = new EntityInsertionAdapter<PregnancyAppCleanMetaData>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in the same order as the columns named; with OR REPLACE, a row
        // that clashes with a stored row on a primary or unique key replaces that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `cleanMetaData` (`meta_index`,`id`,`trimester`,`trimester_Index`,`title`,`subtitle`,`icon`,`link_text`,`link_url`,`image`,`topic`,`sort`,`colors`,`nested`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity and fills placeholders 1 to 14; even an entity whose nullable
      // fields are all null still binds positions 1 and 2 from its int values.
      @Override
      public void bind(SupportSQLiteStatement stmt, PregnancyAppCleanMetaData value) {
        // Positions 1 and 2 come from primitive getters, so they are bound without a null check;
        // every later position may be NULL.
        stmt.bindLong(1, value.getMetaIndex());
        stmt.bindLong(2, value.getDomainId());
        // A nullable Integer is checked first, so a null trimester is stored as SQL NULL instead
        // of being unboxed, which would throw.
        if (value.getTrimester() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTrimester());
        }
        if (value.getTrimesterIndex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTrimesterIndex());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIcon());
        }
        if (value.getLinkText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLinkText());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLinkUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopic());
        }
        // getString feeds the sort column at position 12, and the reads pass the sort value back
        // into the same constructor slot, so both sides have to stay aligned.
        if (value.getString() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getString());
        }
        // The colors list is stored as one JSON text value; if the converter returns null, the
        // column is bound as NULL.
        final String _tmp = Converters.listToJson(value.getColors());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // The same conversion applies to nested at position 14, the last placeholder.
        final String _tmp_1 = Converters.listToJson(value.getNested());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    // One shared statement deletes every row; it takes no arguments, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from cleanMetaData";
        return _query;
      }
    };
  }

  // No type converters need to be registered on the database for this DAO, because Converters is
  // called statically inside the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one entity inside a transaction. setTransactionSuccessful is reached only if the insert
  // returns, so an exception skips it and endTransaction rolls the write back.
  @Override
  public void insert(final PregnancyAppCleanMetaData pregnancyAppCleanMetaData) {
    // Throws if a suspending transaction is active, because this call blocks the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds this entity into its statement and executes it.
      __insertionAdapterOfPregnancyAppCleanMetaData.insert(pregnancyAppCleanMetaData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every element is written or, if one fails
  // part way through, none is; an empty list commits with no rows changed.
  @Override
  public void insertAll(final List<PregnancyAppCleanMetaData> pregnancyAppCleanMetaDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload walks the list in order and rebinds the same statement for each element,
      // so a later element whose key matches an earlier one replaces it.
      __insertionAdapterOfPregnancyAppCleanMetaData.insert(pregnancyAppCleanMetaDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of cleanMetaData in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it returns to the pool whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the full table as a list, then emits again whenever cleanMetaData changes through this
  // database, because RxRoom re-runs the Callable each time the listed table is invalidated.
  @Override
  public Observable<List<PregnancyAppCleanMetaData>> getAllCleanMetaData() {
    final String _sql = "SELECT * from cleanMetaData";
    // No arguments are bound, and the same acquired query is reused by every run of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"cleanMetaData"}, new Callable<List<PregnancyAppCleanMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppCleanMetaData> call() throws Exception {
        // The null argument passes no cancellation signal, so the query runs to completion once
        // started; the cursor is closed in finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_Index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          // The list is sized to the row count so it does not grow while filling; an empty table
          // gives an empty list, not null.
          final List<PregnancyAppCleanMetaData> _result = new ArrayList<PregnancyAppCleanMetaData>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and exits at
          // once on an empty result.
          while (_cursor.moveToNext()) {
            final PregnancyAppCleanMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            // id and meta_index become primitive ints, so unlike the nullable columns they are
            // read without an isNull check.
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final Integer _tmpTrimester;
            // Each nullable column is tested with isNull first, so SQL NULL becomes Java null
            // rather than a default number.
            if (_cursor.isNull(_cursorIndexOfTrimester)) {
              _tmpTrimester = null;
            } else {
              _tmpTrimester = _cursor.getInt(_cursorIndexOfTrimester);
            }
            final Integer _tmpTrimesterIndex;
            if (_cursor.isNull(_cursorIndexOfTrimesterIndex)) {
              _tmpTrimesterIndex = null;
            } else {
              _tmpTrimesterIndex = _cursor.getInt(_cursorIndexOfTrimesterIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpString;
            if (_cursor.isNull(_cursorIndexOfString)) {
              _tmpString = null;
            } else {
              _tmpString = _cursor.getString(_cursorIndexOfString);
            }
            final List<String> _tmpColors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColors);
            }
            // The JSON text, or null for a NULL column, is turned back into a list by
            // Converters.jsonToList.
            _tmpColors = Converters.jsonToList(_tmp);
            final List<String> _tmpNested;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNested)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNested);
            }
            _tmpNested = Converters.jsonToList(_tmp_1);
            // Constructor arguments follow the column order of the insert, with the sort value in
            // the twelfth slot.
            _item = new PregnancyAppCleanMetaData(_tmpMetaIndex,_tmpDomainId,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpImage,_tmpTopic,_tmpString,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Streams the rows that match both a domain id and a meta index, and re-emits on table changes.
  // For domainId 5 and metaIndex 3 the query becomes id == 5 AND meta_index == 3, and the list
  // holds every such row, possibly none.
  @Override
  public Observable<List<PregnancyAppCleanMetaData>> getCleanMetaDataForId(final int domainId,
      final int metaIndex) {
    // Two placeholders, bound by position in the order they appear: id first, meta_index second.
    final String _sql = "SELECT * from cleanMetaData where id  == ? AND meta_index == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound once here, before anyone subscribes, so every re-query uses these same
    // values.
    _statement.bindLong(_argIndex, domainId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, metaIndex);
    return RxRoom.createObservable(__db, new String[]{"cleanMetaData"}, new Callable<List<PregnancyAppCleanMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppCleanMetaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same name-to-position mapping as the full-table query, so it does not depend
          // on the column order that SELECT * returns.
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_Index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          // If several rows match the same pair, each one is returned; nothing here removes
          // duplicates.
          final List<PregnancyAppCleanMetaData> _result = new ArrayList<PregnancyAppCleanMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppCleanMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final Integer _tmpTrimester;
            if (_cursor.isNull(_cursorIndexOfTrimester)) {
              _tmpTrimester = null;
            } else {
              _tmpTrimester = _cursor.getInt(_cursorIndexOfTrimester);
            }
            final Integer _tmpTrimesterIndex;
            if (_cursor.isNull(_cursorIndexOfTrimesterIndex)) {
              _tmpTrimesterIndex = null;
            } else {
              _tmpTrimesterIndex = _cursor.getInt(_cursorIndexOfTrimesterIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpString;
            if (_cursor.isNull(_cursorIndexOfString)) {
              _tmpString = null;
            } else {
              _tmpString = _cursor.getString(_cursorIndexOfString);
            }
            final List<String> _tmpColors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = Converters.jsonToList(_tmp);
            final List<String> _tmpNested;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNested)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNested);
            }
            _tmpNested = Converters.jsonToList(_tmp_1);
            _item = new PregnancyAppCleanMetaData(_tmpMetaIndex,_tmpDomainId,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpImage,_tmpTopic,_tmpString,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Looks up one domain id together with any number of meta indices in a single query and emits
  // the result once. For id 5 and metaIndices ["1","4","7"], _inputSize is 3, the SQL ends in "in
  // (?,?,?)", _argCount is 4, 5 is bound at position 1 and the three strings at positions 2 to 4.
  @Override
  public Single<List<PregnancyAppCleanMetaData>> getCleanMetaDataForIds(final int id,
      final List<String> metaIndices) {
    // The query prefix is held in a StringBuilder so the variable-length placeholder list and the
    // closing parenthesis can be appended after it.
    final StringBuilder _stringBuilder = DismissListener.newStringBuilder("SELECT * from cleanMetaData where id  == ? AND meta_index  in (");
    // A null list throws here; an empty one yields "in ()" with only the id bound.
    final int _inputSize = metaIndices.size();
    // one placeholder per meta index in the IN clause
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for the id, plus one slot per meta index.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // Positions advance from 2 in list order, so element k lands at position k+2; a null element
    // binds SQL NULL, which under IN never matches any meta_index.
    for (String _item : metaIndices) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // createSingle runs the Callable once per subscriber and does not watch the table, so later
    // changes to cleanMetaData are not emitted.
    return RxRoom.createSingle(new Callable<List<PregnancyAppCleanMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppCleanMetaData> call() throws Exception {
        // The statement was bound before the Single was built, so every subscription queries the
        // same id and indices.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_Index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          final List<PregnancyAppCleanMetaData> _result = new ArrayList<PregnancyAppCleanMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppCleanMetaData _item_1;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final Integer _tmpTrimester;
            if (_cursor.isNull(_cursorIndexOfTrimester)) {
              _tmpTrimester = null;
            } else {
              _tmpTrimester = _cursor.getInt(_cursorIndexOfTrimester);
            }
            final Integer _tmpTrimesterIndex;
            if (_cursor.isNull(_cursorIndexOfTrimesterIndex)) {
              _tmpTrimesterIndex = null;
            } else {
              _tmpTrimesterIndex = _cursor.getInt(_cursorIndexOfTrimesterIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpString;
            if (_cursor.isNull(_cursorIndexOfString)) {
              _tmpString = null;
            } else {
              _tmpString = _cursor.getString(_cursorIndexOfString);
            }
            final List<String> _tmpColors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = Converters.jsonToList(_tmp);
            final List<String> _tmpNested;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNested)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNested);
            }
            _tmpNested = Converters.jsonToList(_tmp_1);
            _item_1 = new PregnancyAppCleanMetaData(_tmpMetaIndex,_tmpDomainId,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpImage,_tmpTopic,_tmpString,_tmpColors,_tmpNested);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Streams one domain's rows for one trimester, sorted by trimester_index, and re-emits whenever
  // cleanMetaData changes. For domainId 2 and trimester 1, only rows with id 2 and trimester 1 are
  // returned, lowest trimester_index first.
  @Override
  public Observable<List<PregnancyAppCleanMetaData>> getCleanMetaDataForTrimester(final int domainId,
      final int trimester) {
    // ORDER BY names trimester_index while the column is declared trimester_Index; SQLite matches
    // column names regardless of case, so both refer to the same column, and in SQLite's ascending
    // order rows with a NULL index come first.
    final String _sql = "SELECT * from cleanMetaData where id  == ? AND trimester == ? ORDER BY trimester_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, domainId);
    _argIndex = 2;
    // A row whose trimester is NULL never equals the bound value, so such rows are never returned
    // by this query.
    _statement.bindLong(_argIndex, trimester);
    return RxRoom.createObservable(__db, new String[]{"cleanMetaData"}, new Callable<List<PregnancyAppCleanMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppCleanMetaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_Index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfString = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          // The list keeps the cursor's row order, so the ORDER BY sort carries through to the
          // emitted list.
          final List<PregnancyAppCleanMetaData> _result = new ArrayList<PregnancyAppCleanMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppCleanMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final Integer _tmpTrimester;
            if (_cursor.isNull(_cursorIndexOfTrimester)) {
              _tmpTrimester = null;
            } else {
              _tmpTrimester = _cursor.getInt(_cursorIndexOfTrimester);
            }
            final Integer _tmpTrimesterIndex;
            if (_cursor.isNull(_cursorIndexOfTrimesterIndex)) {
              _tmpTrimesterIndex = null;
            } else {
              _tmpTrimesterIndex = _cursor.getInt(_cursorIndexOfTrimesterIndex);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpLinkText;
            if (_cursor.isNull(_cursorIndexOfLinkText)) {
              _tmpLinkText = null;
            } else {
              _tmpLinkText = _cursor.getString(_cursorIndexOfLinkText);
            }
            final String _tmpLinkUrl;
            if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
              _tmpLinkUrl = null;
            } else {
              _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            final String _tmpString;
            if (_cursor.isNull(_cursorIndexOfString)) {
              _tmpString = null;
            } else {
              _tmpString = _cursor.getString(_cursorIndexOfString);
            }
            final List<String> _tmpColors;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColors);
            }
            _tmpColors = Converters.jsonToList(_tmp);
            final List<String> _tmpNested;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNested)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNested);
            }
            _tmpNested = Converters.jsonToList(_tmp_1);
            _item = new PregnancyAppCleanMetaData(_tmpMetaIndex,_tmpDomainId,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpImage,_tmpTopic,_tmpString,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is freed here once every row has been copied into an entity, before the
          // list is handed back to RxRoom.
          _cursor.close();
        }
      }
    });
  }
}
