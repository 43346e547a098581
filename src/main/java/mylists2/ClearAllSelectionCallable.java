/*
 * Clears the selected flag on every myLists row inside one transaction, borrowing the DAO's shared
 * update statement and handing it back in finally even if the update throws.
 */
package mylists2;

import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class ClearAllSelectionCallable implements Callable<Object> {
  public final MyListsDaoImpl dao;

  public ClearAllSelectionCallable(MyListsDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Object call() throws Exception {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.deselectAllUpdater.acquire();
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
      dao.deselectAllUpdater.release(_stmt);
    }
    return null;
  }
}
