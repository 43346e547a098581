/*
 * Runs one of two database jobs for the list DAO, chosen by the kind passed in. For kinds 0 and 1
 * it runs the RoomSQLiteQuery in arg and maps every cursor row to a MyListsItemData. For any other
 * kind it inserts the MyListsItemData in arg inside a transaction. The query kinds come from the
 * DAO's observable methods, which may call call() many times, so the query is released in finalize
 * once the callable is unreachable, not after each run.
 */
package mylists2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class MyListsTaskCallable implements Callable<Object> {
  // 0 and 1: run the item query, otherwise: insert the given item
  public final int kind;
  public final MyListsDaoImpl dao;
  /**
   * Holds a RoomSQLiteQuery for kinds 0 and 1 and a MyListsItemData otherwise; the casts in call
   * and finalize throw ClassCastException if kind and arg do not match.
   */
  public final Object arg;

  public MyListsTaskCallable(MyListsDaoImpl dao, Object arg, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.arg = arg;
  }

  @Override
  public Object call() {
    switch (this.kind) {
      case 0: {
        // DBUtil.query runs the bound query without copying the cursor and with no cancellation
        // signal. The cursor is closed in the finally block even when mapping throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, (RoomSQLiteQuery)arg, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column makes
          // getColumnIndexOrThrow throw instead of reading a wrong index.
          final int _cursorIndexOfScreenName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfTabName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tabIndex");
          final int _cursorIndexOfContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentIndex");
          final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSubText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          // Capacity is set to the row count so the list does not grow while filling. With no rows
          // the loop never runs and an empty list is returned.
          final List<MyListsItemData> _result = new ArrayList<MyListsItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyListsItemData _item;
            final String _tmpScreenName;
            // Nullable text and integer columns are checked with isNull first, so a NULL tabIndex
            // becomes a null Integer rather than a number.
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final Integer _tmpTabIndex;
            if (_cursor.isNull(_cursorIndexOfTabIndex)) {
              _tmpTabIndex = null;
            } else {
              _tmpTabIndex = _cursor.getInt(_cursorIndexOfTabIndex);
            }
            final Integer _tmpContentIndex;
            if (_cursor.isNull(_cursorIndexOfContentIndex)) {
              _tmpContentIndex = null;
            } else {
              _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            // isSelected is read as an int and any non-zero value means selected, so a stored 1
            // gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpIsSelected = _tmp != 0;
            // The constructor takes no id, so itemId is set afterwards from its own column, which
            // is read with getInt and no null check.
            _item = new MyListsItemData(_tmpScreenName,_tmpTabName,_tmpTabIndex,_tmpContentIndex,_tmpText,_tmpSubText,_tmpIsSelected);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      case 1: {
        // This is the same mapping as case 0; the two cases differ only in which DAO method built
        // the query in arg.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, (RoomSQLiteQuery)arg, false, null);
        try {
          final int _cursorIndexOfScreenName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfTabName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tabIndex");
          final int _cursorIndexOfContentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentIndex");
          final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSubText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfItemId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final List<MyListsItemData> _result = new ArrayList<MyListsItemData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyListsItemData _item;
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            final String _tmpTabName;
            if (_cursor.isNull(_cursorIndexOfTabName)) {
              _tmpTabName = null;
            } else {
              _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
            }
            final Integer _tmpTabIndex;
            if (_cursor.isNull(_cursorIndexOfTabIndex)) {
              _tmpTabIndex = null;
            } else {
              _tmpTabIndex = _cursor.getInt(_cursorIndexOfTabIndex);
            }
            final Integer _tmpContentIndex;
            if (_cursor.isNull(_cursorIndexOfContentIndex)) {
              _tmpContentIndex = null;
            } else {
              _tmpContentIndex = _cursor.getInt(_cursorIndexOfContentIndex);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpSubText;
            if (_cursor.isNull(_cursorIndexOfSubText)) {
              _tmpSubText = null;
            } else {
              _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpIsSelected = _tmp != 0;
            _item = new MyListsItemData(_tmpScreenName,_tmpTabName,_tmpTabIndex,_tmpContentIndex,_tmpText,_tmpSubText,_tmpIsSelected);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      default: {
        // Inserts the single item in its own transaction. If the insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception leaves
        // call.
        dao.database.beginTransaction();
        try {
          dao.insertAdapter.insert((MyListsItemData)arg);
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
        }
        // Completable.fromCallable discards this null result and only signals completion.
        return null;
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Returns the pooled query to the pool for the two query kinds once the callable is garbage
    // collected.
    switch (this.kind) {
      case 0:
        ((RoomSQLiteQuery) this.arg).release();
        return;
      case 1:
        ((RoomSQLiteQuery) this.arg).release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
