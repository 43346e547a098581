package app.observers

import app.mylistitems.MyListItem
import app.mylists4.MyListsAdapter
import com.renletix.maccabipregnancy.ui.main.mainMyLists.view.MainMyListsFragment

/*
 * The names MultiActionClickListener's my-list content click reads on the home card's adapter:
 * its click listener, which hands the tapped list to the home screen.
 */

val MyListsAdapter.itemClickListener: MainMyListsFragment.ItemClickListener
    get() = myListsItemClickedListener

fun MainMyListsFragment.ItemClickListener.onMyListItemClicked(item: MyListItem) = onResult(item)

/** Lets the favorite icon take clicks again (after the click animation). */
fun com.obnetec.labssdk.ui.customview.view.LabsSdkFavoriteCustomView.enableClick() {
    root.isEnabled = true
}

/** A debug log line through the routed trees. */
fun logging2.LogRouter.log(message: String) = forest.debug(message)
