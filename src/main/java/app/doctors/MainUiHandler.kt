/*
 * Maps a type number fixed at construction to one reaction of the main pregnancy screen, run each
 * time the instance is invoked with a single untyped value. Branches cast that value to an Int,
 * Boolean or MyListItem and mostly force it non-null, so the caller must supply a matching value.
 * Some branches store savedPosition as weekIndex before navigating away. Others toggle views in
 * the binding, clear view model events, or post values back to the view model. Type 15 dismisses
 * the popup that MainNavigationHandler type 15 shows.
 */
package app.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View

import kotlin.jvm.internal.Lambda as LambdaBase

import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment

import app.mylistitems.MyListItem

import f5.session.F5Session

class MainUiHandler(
    private val fragment: PregnancyAppMainFragment,
    private val type: Int,
) : LambdaBase<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val categoryIdx = value as Int?
                val bundle = Bundle()
                // Uses inner state 4 with the value as the selected article, unlike the state 3
                // and article 0 used by MainNavigationHandler type 3.
                bundle.putInt("ARTICLES_CONTAINER_INNER_STATE_BUNDLE", 4)
                bundle.putInt("SELECTED_ARTICLE_BUNDLE", categoryIdx!!)

                PregnancyAppMainFragment.navigateToArticles(fragment, bundle)
            }

            1 -> {
                fragment.mainViewModel?.eligibilityEvent?.value = null
            }

            2 -> {
                val bundle = Bundle()
                // Opens the tests container in inner state 1 at test 0, whereas
                // MainNavigationHandler type 0 uses state 2 and a chosen test.
                bundle.putInt("TESTS_CONTAINER_INNER_STATE_BUNDLE", 1)
                bundle.putInt("SELECTED_TEST_BUNDLE", 0)

                fragment.let {
                    it.mainViewModel?.weekIndex = fragment.savedPosition

                    it.navigationController.navigate(
                        R.id.action_pregnancyAppMainFragment_to_pregnancyAppTestsContainerFragment,
                        bundle,
                        false
                    )
                }
            }

            3 -> {
                fragment.activity?.finish()
            }

            4 -> {
                // domainsSharedViewModel is reached without a null check, unlike mainViewModel.
                fragment.domainsSharedViewModel.resetDomainsEvent.value = null
            }

            5 -> {
                fragment.domainsSharedViewModel.refreshDomainsEvent.value = null
            }

            6 -> {
                // True hides the divider and false shows it. Type 7 uses the opposite sense for
                // the info container.
                val shouldBeHidden = (value as Boolean?)!!
                if (shouldBeHidden) {
                    fragment.binding?.divider?.visibility = View.GONE
                } else {
                    fragment.binding?.divider?.visibility = View.VISIBLE
                }
            }

            7 -> {
                val shouldBeVisible = (value as Boolean?)!!
                if (shouldBeVisible) {
                    fragment.binding?.infoContainer?.visibility = View.VISIBLE
                } else {
                    fragment.binding?.infoContainer?.visibility = View.GONE
                }
            }

            8 -> {
                // Only hides the image; the bitmap set by MainNavigationHandler type 9 stays
                // attached.
                fragment.binding?.image?.visibility = View.GONE
            }

            9 -> {
                fragment.let {
                    it.mainViewModel?.weekIndex = it.savedPosition

                    it.navigationController.navigate(
                        R.id.action_pregnancyAppMainFragment_to_pregnancyAppFolderLobbyFragment,
                        null,
                        false
                    )
                }
            }

            10 -> {
                fragment.let {
                    it.mainViewModel?.weekIndex = it.savedPosition

                    it.navigationController.navigate(
                        R.id.action_pregnancyAppMainFragment_to_pregnancyAppProfileFragment,
                        null,
                        false
                    )
                }
            }

            11 -> {
                fragment.mainViewModel?.profileEvent?.value = null
            }

            12 -> {
                // The item is forced non-null only inside the view model block, so a null item is
                // ignored when there is no view model.
                val item = value as MyListItem?
                fragment.mainViewModel?.let { mainViewModel ->
                    val clickedItem = item!!
                    val bundle = Bundle().apply {
                        putSerializable("MY_LIST_CLICKED_ITEM", clickedItem)
                    }
                    mainViewModel.myListItemClick.value = bundle
                }
            }

            13 -> {
                // A y of 0 causes no scroll, so the view keeps its current position instead of
                // jumping to the top.
                val y = value as Int?
                if (y != 0) {
                    fragment.binding?.scrollView?.scrollTo(
                        0,
                        y!!
                    )
                }
            }

            14 -> {
                fragment.let {
                    it.mainViewModel?.weekIndex = it.savedPosition

                    // An active session opens the success screen with the session's
                    // sensorAuthenticationId as an extra. Any other status opens the login screen.
                    if (it.f5SessionHolder.state.status == F5Session.F5SessionStatus.ACTIVE) {
                        val intent = Intent(fragment.activity, LoginSuccessActivity::class.java)

                        intent.putExtra("sensorAuthenticationIdKey", it.f5SessionHolder.state.sensorAuthenticationId)
                        fragment.activity?.startActivity(intent)
                    } else {
                        fragment.activity?.startActivity(
                            Intent(fragment.activity, LoginActivity::class.java)
                        )
                    }
                }
            }

            15 -> {
                fragment.popupWindow.dismiss()
            }

            else -> {
                // Every type not matched above posts the Int to scrollPosition, and a null value
                // throws.
                val scrollPosition = (value as Int?)!!
                fragment.mainViewModel?.scrollPosition?.value = scrollPosition
            }
        }
    }
}
