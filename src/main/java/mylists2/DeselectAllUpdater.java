/*
 * Supplies the reusable update that sets isSelected to 0 on every myLists row, with no parameters.
 */
package mylists2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class DeselectAllUpdater extends SharedSQLiteStatement {
  public DeselectAllUpdater(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE myLists SET isSelected = 0";
  }
}
