/*
 * Supplies the reusable SQL statement that deletes every row of the myLists table.
 */
package mylists2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class DeleteAllUpdater extends SharedSQLiteStatement {
  public DeleteAllUpdater(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE from myLists";
  }
}
