/*
 * Keeps the metaData table in the app's Room database and maps its rows to and from
 * PregnancyAppMetaData objects. Writes go through an insertion adapter or through two reusable
 * DELETE statements. The adapter binds all seventeen fields of an entity into one INSERT OR
 * REPLACE statement. Each write runs synchronously inside its own transaction on the calling
 * thread. Reads bind their filter once and hand a Callable to RxRoom, whose call() runs the SELECT
 * and turns each cursor row back into an entity; the colors and nested lists pass through
 * Converters as JSON text both ways. The Observable reads re-run that Callable when metaData
 * changes, while the Single read runs it once per subscription.
 */
package com.renletix.maccabipregnancy.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PregnancyAppMetaDataDao over one RoomDatabase; every statement holder is built once
 * in the constructor and then reused by each call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PregnancyAppMetaDataDao_Impl implements PregnancyAppMetaDataDao {
  // Database that all statements, queries and transactions here run against; the insertion adapter
  // and both shared statements are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT text and the bind logic for one entity; both insert and insertAll go through
  // it, so a change to the column list must be mirrored in bind.
  private final EntityInsertionAdapter<PregnancyAppMetaData> __insertionAdapterOfPregnancyAppMetaData;

  // Reusable statement that empties the table; each use acquires it first and releases it
  // afterwards so the compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable two-parameter DELETE for one id and week pair; both parameters are bound again on
  // every call, so no values carry over from an earlier call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeek;

  // Only builds the adapter and the statement holders; the SQL each one needs is supplied through
  // its createQuery override rather than run here.
  public PregnancyAppMetaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPregnancyAppMetaData = new EntityInsertionAdapter<PregnancyAppMetaData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses, 1 for meta_index through
        // 17 for nested. OR REPLACE means an incoming row that clashes with an existing row on a
        // uniqueness constraint removes the old row and stores the new one, so writing the same
        // content again refreshes it instead of throwing.
        return "INSERT OR REPLACE INTO `metaData` (`meta_index`,`id`,`week_number`,`week_index`,`trimester`,`trimester_index`,`title`,`subtitle`,`icon`,`link_text`,`link_url`,`article_summery`,`image`,`topic`,`sort`,`colors`,`nested`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PregnancyAppMetaData value) {
        // Placeholders count from 1 in the order of the column list. The first four getters are
        // bound with bindLong and no null check, and the read path reads them back with getInt
        // into int fields.
        stmt.bindLong(1, value.getMetaIndex());
        stmt.bindLong(2, value.getDomainId());
        stmt.bindLong(3, value.getWeekNumber());
        stmt.bindLong(4, value.getWeekIndex());
        // Each nullable field is split into bindNull and a typed bind; bindLong on a null Integer
        // would fail on unboxing, and writing SQL NULL lets the read path's isNull check give the
        // field back as null.
        if (value.getTrimester() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTrimester());
        }
        if (value.getTrimesterIndex() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTrimesterIndex());
        }
        // Text fields follow the same split: null becomes SQL NULL and any other value is stored
        // as text in its own column.
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcon());
        }
        if (value.getLinkText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLinkText());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkUrl());
        }
        if (value.getArticleSummery() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getArticleSummery());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopic());
        }
        if (value.getSort() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSort());
        }
        // The colors list is stored as one text column holding the output of
        // Converters.listToJson; if the converter returns null the column is set to NULL, and on
        // read the text goes back through Converters.jsonToList.
        final String _tmp;
        _tmp = Converters.listToJson(value.getColors());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1;
        // nested uses the same JSON conversion at placeholder 17, the last column, so both list
        // fields depend on Converters writing and reading one format.
        _tmp_1 = Converters.listToJson(value.getNested());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, running this removes every row in metaData whatever its id or
        // week.
        final String _query = "DELETE from metaData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeek = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows matching both values are removed; SQLite ignores case in column names, so ID
        // refers to the id column. For example, deleting (4, 10) removes id 4 week 10 but leaves
        // id 4 week 11 and id 5 week 10.
        final String _query = "DELETE from metaData where ID  == ? AND week_number == ?";
        return _query;
      }
    };
  }

  // Returns an empty, unmodifiable list; no converter classes are named here, and the Converters
  // methods used in this class are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room check that throws if this blocking call is made from within a suspending transaction,
    // before any statement is taken or a transaction opened.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement; the finally block gives it back with release even
    // when the delete throws, so it is free for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count that executeUpdateDelete returns is dropped, so callers of deleteAll cannot
      // tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what makes endTransaction commit; if
      // executeUpdateDelete throws, this line is skipped and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in the same finally block, so the statement is
      // returned on both success and failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteWeek(final int id, final int weekNumber) {
    // Same sequence as deleteAll, except that both arguments are bound before the transaction
    // opens: id to placeholder 1 and weekNumber to 2, matching their order in the WHERE clause.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeek.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // Swapping these two indexes would match other rows without any error, e.g. deleteWeek(4, 10)
    // would then look for id 10 and week 4.
    _stmt.bindLong(_argIndex, weekNumber);
    __db.beginTransaction();
    try {
      // No count is returned here either; a pair with no matching rows deletes nothing and still
      // commits an empty transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeek.release(_stmt);
    }
  }

  // Emits the whole table as a list on subscription and again each time Room reports a change to
  // metaData, the table name passed to createObservable; rows come in whatever order SQLite
  // returns them, as the query has no ORDER BY.
  @Override
  public Observable<List<PregnancyAppMetaData>> getAllMetaData() {
    final String _sql = "SELECT * from metaData";
    // Zero bind arguments. The same query object serves every re-run of call() for this
    // Observable, so it is released only in finalize, when the Callable itself is collected, and
    // not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"metaData"}, new Callable<List<PregnancyAppMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppMetaData> call() throws Exception {
        // Runs the SELECT against __db; false asks for the cursor as returned instead of a
        // possible copy, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order of columns in SELECT
          // * does not matter; getColumnIndexOrThrow throws if a column is absent, and the query
          // fails rather than filling the wrong fields.
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "week_number");
          final int _cursorIndexOfWeekIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "week_index");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfArticleSummery = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summery");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          // Sized to the row count up front; with no rows the loop never runs and an empty list is
          // emitted, never null.
          final List<PregnancyAppMetaData> _result = new ArrayList<PregnancyAppMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppMetaData _item;
            final int _tmpMetaIndex;
            // These four are read straight into int without an isNull check, matching how bind
            // writes them without one.
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpWeekNumber;
            _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
            final int _tmpWeekIndex;
            _tmpWeekIndex = _cursor.getInt(_cursorIndexOfWeekIndex);
            final Integer _tmpTrimester;
            // isNull is checked first so a NULL trimester comes back as null rather than as a
            // number, mirroring bindNull in the adapter.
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
            // Text columns use the same check, so each string field is either the stored text or
            // null.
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
            final String _tmpArticleSummery;
            if (_cursor.isNull(_cursorIndexOfArticleSummery)) {
              _tmpArticleSummery = null;
            } else {
              _tmpArticleSummery = _cursor.getString(_cursorIndexOfArticleSummery);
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
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
            }
            final List<String> _tmpColors;
            final String _tmp;
            // A NULL colors column passes null into jsonToList, and whatever that returns for null
            // becomes the entity's list.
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
            // Arguments follow the constructor's parameter order, which matches the column list;
            // adjacent fields of one type, such as weekNumber and weekIndex, would be swapped with
            // no error if this order changed.
            _item = new PregnancyAppMetaData(_tmpMetaIndex,_tmpDomainId,_tmpWeekNumber,_tmpWeekIndex,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpArticleSummery,_tmpImage,_tmpTopic,_tmpSort,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a mapping error, such as a converter throwing, does not leave the
          // cursor open; the exception then reaches the subscriber as an error.
          _cursor.close();
        }
      }
    });
  }

  // Streams the rows for one id and week, sorted by week_index ascending, and emits again after
  // any change to metaData, even one touching other weeks.
  @Override
  public Observable<List<PregnancyAppMetaData>> getMetaData(final int id, final int weekNumber) {
    // Example: for id 3 and week 20 with stored week_index values 2, 0 and 1, the list comes out
    // as 0, 1, 2; rows sharing a week_index have no set order among themselves.
    final String _sql = "SELECT * from metaData where ID  == ? AND week_number == ? ORDER BY week_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound once here and not inside call(), so every re-run of the query for this Observable uses
    // the same id and weekNumber.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekNumber);
    return RxRoom.createObservable(__db, new String[]{"metaData"}, new Callable<List<PregnancyAppMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppMetaData> call() throws Exception {
        // Each invalidation runs the same bound query again and builds a fresh list rather than
        // patching the previous one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "week_number");
          final int _cursorIndexOfWeekIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "week_index");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfArticleSummery = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summery");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          // As in getAllMetaData, an id and week with no rows yields an emitted empty list rather
          // than no emission.
          final List<PregnancyAppMetaData> _result = new ArrayList<PregnancyAppMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpWeekNumber;
            _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
            final int _tmpWeekIndex;
            _tmpWeekIndex = _cursor.getInt(_cursorIndexOfWeekIndex);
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
            final String _tmpArticleSummery;
            if (_cursor.isNull(_cursorIndexOfArticleSummery)) {
              _tmpArticleSummery = null;
            } else {
              _tmpArticleSummery = _cursor.getString(_cursorIndexOfArticleSummery);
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
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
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
            _item = new PregnancyAppMetaData(_tmpMetaIndex,_tmpDomainId,_tmpWeekNumber,_tmpWeekIndex,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpArticleSummery,_tmpImage,_tmpTopic,_tmpSort,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<PregnancyAppMetaData>> getMetaDataAsSingle(final int id, final int weekNumber) {
    // Same query, bindings and row mapping as getMetaData, but the result is built with RxRoom.createSingle,
    // which is given only the callable and no table names.
    final String _sql = "SELECT * from metaData where ID  == ? AND week_number == ? ORDER BY week_index";
    // The query object belongs to the Callable and is released in its finalize, as in the
    // Observable reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, weekNumber);
    // With no table names there is no change tracking: the Single reads the matching rows when
    // subscribed and emits once, and a later insert or delete is seen only by a new subscription.
    // The list is never null, so a filter with no match arrives as an empty list.
    return RxRoom.createSingle(new Callable<List<PregnancyAppMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppMetaData> call() throws Exception {
        // Same cursor handling as the Observable reads; an exception here, such as a missing
        // column, ends the Single with an error instead of a value.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "week_number");
          final int _cursorIndexOfWeekIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "week_index");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfArticleSummery = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summery");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          final List<PregnancyAppMetaData> _result = new ArrayList<PregnancyAppMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpWeekNumber;
            _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
            final int _tmpWeekIndex;
            _tmpWeekIndex = _cursor.getInt(_cursorIndexOfWeekIndex);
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
            final String _tmpArticleSummery;
            if (_cursor.isNull(_cursorIndexOfArticleSummery)) {
              _tmpArticleSummery = null;
            } else {
              _tmpArticleSummery = _cursor.getString(_cursorIndexOfArticleSummery);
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
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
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
            _item = new PregnancyAppMetaData(_tmpMetaIndex,_tmpDomainId,_tmpWeekNumber,_tmpWeekIndex,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpArticleSummery,_tmpImage,_tmpTopic,_tmpSort,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Streams the rows for one id and trimester number, ordered by trimester_index, and emits again
  // on any change to metaData.
  @Override
  public Observable<List<PregnancyAppMetaData>> getMetaDataForTrimester(final int id,
      final int trimester) {
    // Rows whose trimester is NULL never match, since NULL == ? is not true in SQL, so entries
    // stored without a trimester are left out. Among matches, a NULL trimester_index sorts before
    // any number in SQLite's ascending order. Trimester and Trimester_Index name the lowercase
    // columns because SQLite ignores case in names.
    final String _sql = "SELECT * from metaData where ID  == ? AND Trimester == ? ORDER BY Trimester_Index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // trimester goes to placeholder 2, the Trimester filter; week_number plays no part in this
    // query.
    _statement.bindLong(_argIndex, trimester);
    return RxRoom.createObservable(__db, new String[]{"metaData"}, new Callable<List<PregnancyAppMetaData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PregnancyAppMetaData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_index");
          final int _cursorIndexOfDomainId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "week_number");
          final int _cursorIndexOfWeekIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "week_index");
          final int _cursorIndexOfTrimester = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester");
          final int _cursorIndexOfTrimesterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "trimester_index");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLinkText = CursorUtil.getColumnIndexOrThrow(_cursor, "link_text");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfArticleSummery = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summery");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, "colors");
          final int _cursorIndexOfNested = CursorUtil.getColumnIndexOrThrow(_cursor, "nested");
          final List<PregnancyAppMetaData> _result = new ArrayList<PregnancyAppMetaData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PregnancyAppMetaData _item;
            final int _tmpMetaIndex;
            _tmpMetaIndex = _cursor.getInt(_cursorIndexOfMetaIndex);
            final int _tmpDomainId;
            _tmpDomainId = _cursor.getInt(_cursorIndexOfDomainId);
            final int _tmpWeekNumber;
            _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
            final int _tmpWeekIndex;
            _tmpWeekIndex = _cursor.getInt(_cursorIndexOfWeekIndex);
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
            final String _tmpArticleSummery;
            if (_cursor.isNull(_cursorIndexOfArticleSummery)) {
              _tmpArticleSummery = null;
            } else {
              _tmpArticleSummery = _cursor.getString(_cursorIndexOfArticleSummery);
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
            final String _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getString(_cursorIndexOfSort);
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
            // The mapping is the same as in the other reads, so an entity's fields do not depend
            // on which query returned it.
            _item = new PregnancyAppMetaData(_tmpMetaIndex,_tmpDomainId,_tmpWeekNumber,_tmpWeekIndex,_tmpTrimester,_tmpTrimesterIndex,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpLinkText,_tmpLinkUrl,_tmpArticleSummery,_tmpImage,_tmpTopic,_tmpSort,_tmpColors,_tmpNested);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Writes one entity in its own transaction; an existing row it clashes with is replaced through
  // the adapter's OR REPLACE, and a failure rolls the insert back.
  @Override
  public void insert(PregnancyAppMetaData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPregnancyAppMetaData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<PregnancyAppMetaData> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so either the whole list is committed or, if any
      // insert throws, none of it is; an empty list commits nothing. Rows are written in list
      // order, so if two entries clash on a uniqueness constraint the later one is kept.
      __insertionAdapterOfPregnancyAppMetaData.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
