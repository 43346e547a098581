/*
 * Implements the list-item DAO on a Room database by pairing each operation with a shared
 * statement or query and wrapping the work in a callable. The callables reach the database and
 * statements through the public fields set here, and their kind code picks the branch.
 * MyListsTaskCallable kinds 0 and 1 query and kind 2 inserts. SelectedItemsCallable kind 0 deletes
 * by tab, 1 queries and 2 deselects a list of ids. Completables and the Single run their callable
 * on subscription, and the Observables rerun it whenever the myLists table changes.
 */
package mylists2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class MyListsDaoImpl implements MyListsDao {
  public final RoomDatabase database;

  public final MyListsInsertAdapter insertAdapter;

  public final SelectItemUpdater selectItemUpdater;

  public final DeselectItemUpdater deselectItemUpdater;

  public final DeselectAllUpdater deselectAllUpdater;

  public final DeleteByTabUpdater deleteByTabUpdater;

  public MyListsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new MyListsInsertAdapter(database);
    this.selectItemUpdater = new SelectItemUpdater(database);
    this.deselectItemUpdater = new DeselectItemUpdater(database);
    this.deselectAllUpdater = new DeselectAllUpdater(database);
    new DeleteAllUpdater(database);
    this.deleteByTabUpdater = new DeleteByTabUpdater(database);
  }

  @Override
  public void insertAll(List<MyListsItemData> myListsData) {
    database.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, endTransaction runs without
    // the success mark and none of the rows are kept.
    database.beginTransaction();
    try {
      insertAdapter.insert(myListsData);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public io.reactivex.Completable insertItem(MyListsItemData listItemData) {
    // Kind 2 reaches the callable's default branch, which inserts the one item in its own
    // transaction.
    return io.reactivex.Completable.fromCallable(new MyListsTaskCallable(this, listItemData, 2));
  }

  @Override
  public io.reactivex.Observable<List<MyListsItemData>> observeByTab(String tabName) {
    final String _sql = "SELECT * from myLists where tabName == ? ORDER BY contentIndex";
    // Borrows a pooled query sized for one argument. The callable's finalize returns it to the
    // pool rather than this method, because the observable reruns the same query on every table
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tabName);
    return RxRoom.createObservable(database, new String[] {"myLists"}, (java.util.concurrent.Callable) new MyListsTaskCallable(this, _statement, 0));
  }

  @Override
  public io.reactivex.Single<List<MyListsItemData>> getSelectedItemsFlow(String screenName) {
    final String _sql = "SELECT * from myLists where screenName == ? AND isSelected == 1 ORDER BY tabIndex,contentIndex,itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null screen name binds SQL NULL, and screenName == NULL matches no row, so the result is
    // an empty list.
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    return RxRoom.createSingle((java.util.concurrent.Callable) new SelectedItemsCallable(this, _statement, 1));
  }

  @Override
  public io.reactivex.Observable<List<MyListsItemData>> observeSelectedItems(String screenName) {
    final String _sql = "SELECT * from myLists where screenName == ? AND isSelected == 1 ORDER BY tabIndex,contentIndex,itemId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (screenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, screenName);
    }
    return RxRoom.createObservable(database, new String[] {"myLists"}, (java.util.concurrent.Callable) new MyListsTaskCallable(this, _statement, 1));
  }

  @Override
  public io.reactivex.Completable selectItem(int itemId) {
    return io.reactivex.Completable.fromCallable(new SelectItemCallable(this, itemId));
  }

  @Override
  public io.reactivex.Completable deselectItems(ArrayList<Integer> itemIds) {
    return io.reactivex.Completable.fromCallable(new SelectedItemsCallable(this, itemIds, 2));
  }

  @Override
  public io.reactivex.Completable deselectAll() {
    return io.reactivex.Completable.fromCallable(new ClearAllSelectionCallable(this));
  }

  @Override
  public io.reactivex.Completable deselectItem(int itemId) {
    return io.reactivex.Completable.fromCallable(new DeselectItemCallable(this, itemId));
  }

  @Override
  public io.reactivex.Completable deleteByTab(String tabName) {
    return io.reactivex.Completable.fromCallable(new SelectedItemsCallable(this, tabName, 0));
  }
}
