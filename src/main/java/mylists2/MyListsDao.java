/*
 * Declares the storage operations for list items in the myLists table: bulk and single inserts,
 * queries by tab or by selected state, changes to the selected flag, and deletion by tab. Every
 * operation except the blocking insertAll returns an RxJava Completable, Single or Observable.
 */
package mylists2;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MyListsDao {
  void insertAll(@NotNull List<MyListsItemData> myListsData);

  @NotNull
  Completable insertItem(@NotNull MyListsItemData listItemData);

  @NotNull
  Observable<List<MyListsItemData>> observeByTab(@NotNull String tabName);

  @NotNull
  Single<List<MyListsItemData>> getSelectedItemsFlow(@NotNull String screenName);

  @NotNull
  Observable<List<MyListsItemData>> observeSelectedItems(@NotNull String screenName);

  @NotNull
  Completable selectItem(int itemId);

  @NotNull
  Completable deselectItems(@NotNull ArrayList<Integer> itemIds);

  @NotNull
  Completable deselectAll();

  @NotNull
  Completable deselectItem(int itemId);

  @NotNull
  Completable deleteByTab(@NotNull String tabName);
}
