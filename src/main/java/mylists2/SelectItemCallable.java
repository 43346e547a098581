/*
 * Sets the selected flag on the row whose itemId matches, binding the id to the shared statement's
 * only placeholder inside a transaction. The statement is released in finally so it goes back even
 * on failure.
 */
package mylists2;

import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class SelectItemCallable implements Callable<Object> {
  public final MyListsDaoImpl dao;

  public final int itemId;

  public SelectItemCallable(MyListsDaoImpl dao, int itemId) {
    this.dao = dao;
    this.itemId = itemId;
  }

  @Override
  public Object call() throws Exception {
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.selectItemUpdater.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
      dao.selectItemUpdater.release(_stmt);
    }
    return null;
  }
}
