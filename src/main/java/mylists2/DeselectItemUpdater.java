/*
 * Supplies the reusable update that sets isSelected to 0 for the row whose itemId equals the bound
 * parameter.
 */
package mylists2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class DeselectItemUpdater extends SharedSQLiteStatement {
  public DeselectItemUpdater(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE myLists SET isSelected = 0 WHERE itemId == ?";
  }
}
