/*
 * Runs one branch of a `when` on a type number fixed at construction, each time the instance is
 * invoked as a one-argument function for the main pregnancy screen. Each branch casts the untyped
 * argument to what it expects: an Int index, a DayPart, a Float alpha or a Bundle. A caller must
 * therefore pair each type with a matching value. Most branches either store the fragment's
 * savedPosition as the view model's weekIndex and then navigate or start an activity, or they
 * write into a view model event or a view in the binding.
 */
package app.doctors

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import kotlin.jvm.internal.Lambda as LambdaBase

import com.renletix.obnetec.ObnetecApp
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.dalroro.contractiontrackinglobby.view.DalroRoActivity
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaActivity
import com.renletix.maccabipregnancy.ui.main.view.PregnancyAppMainFragment

import app.weeks2.WeeksFragment

import timeofday.DayPart

class MainNavigationHandler(
    private val fragment: PregnancyAppMainFragment,
    private val type: Int,
) : LambdaBase<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A non-Int value fails at this cast, and a null one fails at the `!!` below,
                // before any navigation happens.
                val testIndex = value as Int?
                val bundle = Bundle()
                bundle.putInt("TESTS_CONTAINER_INNER_STATE_BUNDLE", 2)
                bundle.putInt("SELECTED_TEST_BUNDLE", testIndex!!)

                // weekIndex is saved before leaving the screen. MainLayoutChangeListener later
                // copies it into selectedWeek when the scroll view lays out again.
                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                fragment.navigationController.navigate(
                    R.id.action_pregnancyAppMainFragment_to_pregnancyAppTestsContainerFragment,
                    bundle,
                    false
                )
            }

            1 -> {
                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                fragment.navigationController.navigate(
                    R.id.action_pregnancyAppMainFragment_to_eligibilityFragment,
                    null,
                    false
                )
            }

            2 -> {
                // Branches 2, 4 and 10 only write null into an event on the view model.
                fragment.mainViewModel?.testsEvent?.value = null
            }

            3 -> {
                // Unlike type 0, this branch does not store weekIndex before going to articles. It
                // uses inner state 3 with the selected article fixed at 0.
                val bundle = Bundle()
                bundle.putInt("ARTICLES_CONTAINER_INNER_STATE_BUNDLE", 3)
                bundle.putInt("SELECTED_ARTICLE_BUNDLE", 0)

                PregnancyAppMainFragment.navigateToArticles(fragment, bundle)
            }

            4 -> {
                fragment.mainViewModel?.articlesEvent?.value = null
            }

            5 -> {
                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                fragment.navigationController.navigate(
                    R.id.action_pregnancyAppMainFragment_to_pregnancyAppProfileFragment,
                    null,
                    false
                )
            }

            6 -> {
                val dayPart = value as DayPart?
                val greetingView = fragment.binding?.greetingText
                if (greetingView != null) {
                    // The DayPart is forced non-null only when the greeting view exists, so a null
                    // value is tolerated while the binding is gone.
                    val part = dayPart!!
                    val resources = fragment.resourceProvider.resources
                    // Picks by enum position: ordinals 0 to 3 map to the morning, afternoon,
                    // evening and night strings, and any later ordinal falls back to morning. For
                    // example, ordinal 2 gives the good_evening string, a space, then the stored
                    // user name.
                    val greeting = when (part.ordinal) {
                        0 -> resources.getString(R.string.good_morning)
                        1 -> resources.getString(R.string.good_afternoon)
                        2 -> resources.getString(R.string.good_evening)
                        3 -> resources.getString(R.string.good_night)
                        else -> resources.getString(R.string.good_morning)
                    }
                    greetingView.text = "$greeting ${fragment.userDataManager.name}"
                }
            }

            7 -> {
                val alpha = value as Float?
                val divider = fragment.binding?.divider
                if (divider != null) {
                    // A null alpha throws only if the divider exists.
                    divider.alpha = alpha!!
                }
            }

            8 -> {
                // Undoes type 9 by hiding the image and dropping its bitmap.
                fragment.binding?.image?.visibility = View.GONE
                fragment.binding?.image?.setImageBitmap(null)
            }

            9 -> {
                // Renders the sheet container at its current width and height into a new ARGB_8888
                // bitmap. createBitmap rejects a zero width or height, so the container must
                // already be measured. With a null binding no bitmap is made and the calls below
                // do nothing.
                val sheetContainerBitmap = fragment.binding?.sheetContainer?.run {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        val canvas = Canvas(it)
                        // Lays the view out at the origin with its own size, so draw() paints it
                        // from the canvas's top-left corner.
                        layout(0, 0, width, height)
                        draw(canvas)
                    }
                }

                fragment.binding?.image?.setImageBitmap(sheetContainerBitmap)
                fragment.binding?.image?.visibility = View.VISIBLE
            }

            10 -> {
                fragment.mainViewModel?.pelriRiaEvent?.value = null
            }

            11 -> {
                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                fragment.activity?.startActivity(
                    Intent(
                        fragment.activity,
                        PelriRiaActivity::class.java
                    )
                )
                // The transition override follows startActivity so it applies to that launch.
                fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            12 -> {
                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                fragment.activity?.startActivity(
                    Intent(
                        fragment.activity,
                        DalroRoActivity::class.java
                    )
                )
                fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            13 -> {
                // Requires a non-null Bundle, which is passed on unchanged. Its
                // MY_LIST_CLICKED_ITEM key matches the one MainUiHandler type 12 writes.
                val bundle = (value as Bundle?)!!

                fragment.mainViewModel?.weekIndex = fragment.savedPosition

                bundle.getSerializable("MY_LIST_CLICKED_ITEM")

                fragment.navigationController.navigate(
                    R.id.action_pregnancyAppMainFragment_to_myListsLobbyFragment,
                    bundle,
                    false
                )
            }

            14 -> {
                fragment.logLobbyEvent()
            }

            15 -> {
                fragment.apply {
                    userDataManager.setIsTooltipDisplayed()

                    val toolTipVerticalMarginPortrait =
                        resources.getDimensionPixelSize(R.dimen.pregnancy_bottom_sheet_tooltip_margin_bottom)
                    // Adds the navigation bar height when the device has no hardware navigation keys
                    val toolTipVerticalMarginLandscape = run {
                        val app = ObnetecApp.appContext
                        val hasPermanentMenuKey = ViewConfiguration.get(app).hasPermanentMenuKey()
                        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                        if (!hasPermanentMenuKey && !hasBackKey) {
                            val resId = app.resources.getIdentifier(
                                "navigation_bar_height",
                                "dimen",
                                "android"
                            )
                            // getIdentifier returns 0 when the platform has no such dimen, which
                            // is why resId is checked before use.
                            if (resId > 0) {
                                app.resources.getDimensionPixelSize(resId)
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    }
                    // Example: a 24 px bottom margin on a device with a 48 px soft navigation bar
                    // gives 72 px. With hardware keys it stays 24 px.
                    val toolTipVerticalMargin =
                        toolTipVerticalMarginPortrait + toolTipVerticalMarginLandscape
                    val toolTipHorizontalMargin =
                        resources.getDimensionPixelSize(R.dimen.pregnancy_bottom_sheet_tooltip_margin_end)

                    // With BOTTOM|END gravity, the offsets are measured inward from the bottom and
                    // end edges of the root view's window.
                    popupWindow.showAtLocation(
                        rootView,
                        Gravity.BOTTOM or Gravity.END,
                        toolTipHorizontalMargin,
                        toolTipVerticalMargin
                    )
                }
            }

            16 -> {
                val week = (value as Int?)!!
                val dialog = WeeksFragment()
                val bundle = Bundle()
                bundle.putInt("SELECTED_WEEK_BUNDLE", week)
                dialog.arguments = bundle
                // The week reaches the dialog only through its arguments bundle. The dialog is
                // shown on the parent fragment manager without a tag.
                dialog.show(fragment.parentFragmentManager, null)
            }

            else -> {
                // Any type not matched above posts the Int to weekSelected, and a null value
                // throws.
                val weekIdx = (value as Int?)!!
                fragment.mainViewModel?.weekSelected?.value = weekIdx
            }
        }
    }
}
