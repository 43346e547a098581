/*
 * Binds a MyListsItemData to an insert that replaces any row it conflicts with. The eight
 * placeholders are filled in the column order of the SQL text.
 */
package mylists2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

@SuppressWarnings("all")
public final class MyListsInsertAdapter extends EntityInsertionAdapter<MyListsItemData> {
  public MyListsInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `myLists` (`screenName`,`tabName`,`tabIndex`,`contentIndex`,`text`,`subText`,`isSelected`,`itemId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MyListsItemData value) {
    // Each nullable field binds SQL NULL instead of a value; the string and Integer fields all
    // follow this pattern.
    if (value.getScreenName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getScreenName());
    }
    if (value.getTabName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTabName());
    }
    if (value.getTabIndex() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getTabIndex());
    }
    if (value.getContentIndex() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getContentIndex());
    }
    if (value.getText() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getText());
    }
    if (value.getSubText() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSubText());
    }
    final int _tmp;
    // The boolean is stored as 1 or 0, and the read paths turn it back into a boolean by testing
    // for non-zero. itemId is always bound as a number.
    _tmp = value.isSelected() ? 1 : 0;
    stmt.bindLong(7, _tmp);
    stmt.bindLong(8, value.getItemId());
  }
}
