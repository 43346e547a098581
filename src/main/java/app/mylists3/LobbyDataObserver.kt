/*
 * Applies lobby emissions to the lobby fragment by mode. Mode 0 takes a folder update and derives
 * the screen title from it. It then starts a background query for that screen's selected items and
 * rebuilds the pager, tabs and images from the update's resource ids. Any other mode opens the
 * eligibility dialog for the screen whose title the last mode 0 update set in fragment.subtitle.
 */
package app.mylists3

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.mylists5.MyListsPagerAdapter
import app.mylists.FolderUpdate
import app.mylists.backgroundResId
import app.mylists.tabsArrayResId
import app.mylists.titleResId
import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment
import schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.pager.ScrollableTabMediator

class LobbyDataObserver(
    val fragment: MyListsLobbyFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val update = value as FolderUpdate
                // The subtitle set here is also the screen name for the repository query and for
                // the eligibility dialog's arguments.
                fragment.subtitle = fragment.getString((update.titleResId as Number).toInt())
                fragment.binding!!.toolbarView.setToolbarTitle(fragment.subtitle,false,false)
                val viewModel = fragment.viewModel
                val screenName = fragment.subtitle
                // The query runs on the io scheduler and delivers its result on the main thread to
                // onSelectedItemsListReceived. The subscription is kept in the view model's
                // disposables.
                val disposable = viewModel.repository.getSelectedItemsList(screenName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewModel::onSelectedItemsListReceived)
                viewModel.disposables.add(disposable)
                fragment.binding!!.logoImage.setBackgroundResource((update.backgroundResId as Number).toInt())
                // The tab titles must be loaded before the adapter, page limit and tab mediator
                // below read them. A page limit equal to the tab count lets every page stay
                // created.
                fragment.tabsTextArray = fragment.resources.getStringArray((update.tabsArrayResId as Number).toInt())
                fragment.binding!!.pagerAdapter.setAdapter(MyListsPagerAdapter(fragment, fragment.tabsTextArray))
                fragment.binding!!.pagerAdapter.setOffscreenPageLimit(fragment.tabsTextArray.size)
                // With a single tab there is nothing to switch between, so the tab container and
                // toolbar are hidden instead of attaching a mediator.
                if (fragment.tabsTextArray.size > 1) {
                    val mediator = ScrollableTabMediator(fragment.requireContext(), fragment.binding!!.pagerAdapter)
                    mediator.attach(fragment.binding!!.tabLayout, fragment.tabsTextArray.asList())
                } else {
                    fragment.binding!!.bottomContainer.visibility = View.GONE
                    fragment.binding!!.toolbar.visibility = View.GONE
                }
                fragment.binding!!.toolbarView.setToolbarBackgroundColor(Color.WHITE)
            }
            else -> {
                val v = value as Void?
                val args = Bundle()
                args.putString("SCREEN_NAME_BUNDLE",fragment.subtitle)
                val fm = (fragment.requireActivity()).supportFragmentManager
                val eligibilityFragment = EligibilityFragment()
                eligibilityFragment.arguments = args
                eligibilityFragment.show(fm,null)
            }
        }
    }
}
