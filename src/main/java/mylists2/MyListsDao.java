package mylists2;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsItemData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Access to the myLists table. insertAll runs directly on the caller's thread; the other methods
 * wrap their work in a Callable built per call.
 */
public interface MyListsDao {
  void insertAll(@NotNull List<MyListsItemData> myListsData);

  @NotNull
  yi.b_2 insertItem(@NotNull MyListsItemData listItemData);

  @NotNull
  bj.j_2 observeByTab(@NotNull String tabName);

  @NotNull
  cj.a_2 getSelectedItemsFlow(@NotNull String screenName);

  @NotNull
  bj.j_2 observeSelectedItems(@NotNull String screenName);

  @NotNull
  yi.b_2 selectItem(int itemId);

  @NotNull
  yi.b_2 deselectItems(@NotNull ArrayList<Integer> itemIds);

  @NotNull
  yi.b_2 deselectAll();

  @NotNull
  yi.b_2 deselectItem(int itemId);

  @NotNull
  yi.b_2 deleteByTab(@NotNull String tabName);
}
