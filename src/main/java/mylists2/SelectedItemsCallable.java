/*
 * Runs one of three DAO jobs chosen by kind: deleting the rows of the tab named in arg, running
 * the selected-items query in arg once for the Single, or clearing the selected flag for a list of
 * item ids in arg. Deletes and updates run in a transaction that rolls back if the statement
 * throws. Only the query kind owns a pooled RoomSQLiteQuery, which finalize returns to the pool.
 */
package mylists2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

import app.disposables.DismissListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class SelectedItemsCallable implements Callable<Object> {
  // 0: delete by tab, 1: query selected items, otherwise: deselect the given item ids
  public final int kind;
  public final MyListsDaoImpl dao;
  /**
   * Holds a String tab name for kind 0, a RoomSQLiteQuery for kind 1 and a List of Integer ids
   * otherwise.
   */
  public final Object arg;

  public SelectedItemsCallable(MyListsDaoImpl dao, Object arg, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.arg = arg;
  }

  @Override
  public Object call() {
    switch (this.kind) {
      case 0: {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.deleteByTabUpdater.acquire();
        int _argIndex = 1;
        // A null tab name binds NULL, and tabName == NULL matches no row, so nothing is deleted.
        if (arg  == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, (java.lang.String)arg);
        }
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
          // The shared statement is released after the transaction ends, on success or failure, so
          // later callers can borrow it again.
          dao.deleteByTabUpdater.release(_stmt);
        }
        return null;
      }
      case 1: {
        // Uses the same cursor-to-item mapping as the query kinds of MyListsTaskCallable,
        // including the null checks and setting itemId after construction. A screen with no
        // selected rows yields an empty list.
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
        // The id count decides the SQL text: appendPlaceholders adds one comma-separated ? per id
        // before the closing parenthesis. Three ids give IN (?,?,?), and an empty list adds none.
        final StringBuilder _sb = DismissListener.createBuilder("UPDATE myLists SET isSelected = 0 WHERE itemId in (");
        final int _inputSize = ((List<Integer>)arg).size();
        androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Because the text depends on the id count, the statement is compiled on each call rather
        // than borrowed from a shared one.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind to positions 1, 2, 3 and onward in list order; a null id binds NULL and matches
        // no row.
        for (Integer _item : (List<Integer>)arg) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is compiled and bound before the transaction opens; only
        // executeUpdateDelete runs inside it.
        dao.database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
        }
        return null;
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    switch (this.kind) {
      // Only the query kind holds a pooled RoomSQLiteQuery to return to the pool; a String or an
      // id list in arg has nothing to hand back.
      case 1:
        ((RoomSQLiteQuery) this.arg).release();
        return;
      default:
        super.finalize();
        return;
    }
  }
}
