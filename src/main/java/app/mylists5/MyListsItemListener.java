/*
 * Callback fired when a list item is chosen, passing its non-null action and the selected item's
 * data.
 */
package app.mylists5;

import com.renletix.maccabipregnancy.ui.mylists.model.MyListsSelectedItemData;

import app.mylists3.EligibilityFragment;

import org.jetbrains.annotations.NotNull;

public interface MyListsItemListener {

    void onItemSelected(@NotNull EligibilityFragment.Action item, MyListsSelectedItemData itemData);
}
