/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The clickAction
 * code chosen at construction selects a branch. That branch casts the stored instance and data to
 * the types it needs and calls into them. Nothing is checked up front, so a wrong pairing fails
 * with ClassCastException only when the view is clicked.
 */
package app.observers

import app.databinding.FooterBinding
import app.login.LoginMethodFragment
import app.mylists4.MyListsAdapter
import android.view.View
import android.widget.TextView
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimestersRecommendedTestsCustomView
import com.renletix.maccabipregnancy.ui.registration.obvatia.custom.NumberPickerView
import com.renletix.maccabipregnancy.ui.view.medicalrecord.UserDetailsFromClicksCustomView
import com.obnetec.labssdk.data.labresults.model.LabsSdkLabResultUIData
import com.obnetec.labssdk.ui.customview.view.LabsSdkFavoriteCustomView
import java.util.concurrent.TimeUnit
import labs.results.view.LabsActionPanel
import logging2.LogRouter
import app.mylistitems.MyListItem
import favorites.FavoriteStateListener
import uihelpers.UiDisposables

/**
 * instance and data are untyped, and each action code fixes which concrete types they must be.
 */
internal class MultiActionClickListener(
    private val instance: Any,
    private val clickAction: Int,
    private val data: Any?
) : View.OnClickListener {

    // The fingerprint login listener always runs the fingerprint action, whatever action is passed
    constructor(fragment: LoginMethodFragment, clickAction: Int, data: String) : this(fragment as Any, ACTION_NO_FINGERPRINT_CLICK, data as Any?)

    override fun onClick(v: View?) {

        when (clickAction) {

            // NUMBER OF OBVATIA SCREEN
            ACTION_NUM_OF_FETUS_CLICK -> {

                // Inside with, the picker's viewModel, activityViewModel and context are used
                // unqualified. data must be the TextView showing the chosen number, while v is the
                // tapped digit.
                with(instance as NumberPickerView) {

                    val textViewNumber = data as TextView

                    // Update the num of obvatia selected from the UI
                    val obvatiaViewModel = viewModel
                    val textViewContent = v as TextView
                    // The clicked view's text must parse as an Int, or toInt throws
                    // NumberFormatException; for example "2" sets numOfObvatia to 2.
                    obvatiaViewModel.numOfObvatia = textViewContent.text.toString().toInt()
                    // The event carries null, so only the assignment signals the change; the count
                    // itself lives in numOfObvatia.
                    obvatiaViewModel.numOfObvatiaChangedEvent.value = null

                    // The announcement reads the text of data's view, not of v, followed by the
                    // localized chosen string.
                    textViewNumber.announceForAccessibility(textViewNumber.text.toString() + " " + context.getString(R.string.chosen))

                    // This is set after numOfObvatia, so anything reacting to refreshEvent reads
                    // the new count.
                    activityViewModel.refreshEvent.value = null

                }
            }

            // MY LIST OBJECT CONTENT
            ACTION_MY_LIST_CONTENT_CLICK -> {

                with(instance as MyListsAdapter) {
                    itemClickListener.onMyListItemClicked(data as MyListItem)
                }

            }

            ACTION_LAB_ACTION_PANEL_ADD_TO_MY_LIST -> with(instance as LabsActionPanel) {
                listener.onLabSavedToMyList(data as LabsSdkLabResultUIData)
            }

            // The state sent to the listener and the icon comes from selected before it is flipped
            // below.
            ACTION_FAVORITE_CLICK -> with(instance as LabsSdkFavoriteCustomView) {

                val state = if (!selected)
                    NOT_FAVORITE_STATE
                else
                    FAVORITE_STATE

                (data as FavoriteStateListener).onFavoriteStateChanged(state)

                setIconState(state)
                // The icon scales to 1.475 times and rises 4 units over 150 ms. The end action
                // then returns it to normal over 150 ms, after a 1000 ms delay.
                imageView.animate().scaleX(SCALE_X_FACTOR).scaleY(SCALE_Y_FACTOR).translationZ(TRANSLATION_Z_DEPTH).setDuration(150)
                    .withEndAction { imageView.animate().scaleX(1f).scaleY(1f).translationZ(0f).setDuration(150).setStartDelay(1000) }
                selected = !selected

                // Block further clicks until enableClick runs
                root.isEnabled = false

                // Set the enabling of the clickable layer always last after all functionality of the component
                val enableClickAction: () -> Unit = this::enableClick
                // The 300 ms timer counts on the computation scheduler but delivers on the main
                // thread, so enableClick runs there.
                val delayedEnable = io.reactivex.Observable.timer(ENABLE_CLICK_DELAY_MILLIS, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val observer = delayedEnable.subscribe({ enableClickAction() }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING)
                UiDisposables.compositeDisposable.add(observer)

            }

            // Fingerprint login
            ACTION_NO_FINGERPRINT_CLICK -> {

                // The flag is set before finishToLoginSuccess, so a repeated click skips the
                // block. The cast here also lets the next lines use instance as a
                // LoginMethodFragment.
                if (!(instance as LoginMethodFragment).loginSucceeded) {
                    instance.loginSucceeded = true
                    LogRouter.log("loginSuccessAfterFingerPrint: (Success) ")
                    instance.finishToLoginSuccess(data as String)
                }

            }

            ACTION_TEST_IN_TRIMESTER_SELECTED -> {
                with(instance as TrimestersRecommendedTestsCustomView) {
                    // This publishes the selected test's metaIndex, for example 3, through the
                    // shared view model's event.
                    testsSharedViewModel.integerEventB.value = (data as PregnancyAppMetaData).metaIndex
                }
            }

            // USER DETAILS CLICK FROM FOOTER
            else -> {
                // Any clickAction not listed above lands here, so an unknown code still expects a
                // UserDetailsFromClicksCustomView and a FooterBinding.
                UserDetailsFromClicksCustomView.onFooterClicked(instance as UserDetailsFromClicksCustomView, data as FooterBinding)
            }
        }
    }

    private companion object {
        const val ACTION_NUM_OF_FETUS_CLICK = 0
        const val ACTION_MY_LIST_CONTENT_CLICK = 1
        const val ACTION_LAB_ACTION_PANEL_ADD_TO_MY_LIST = 2
        const val ACTION_FAVORITE_CLICK = 3
        const val ACTION_NO_FINGERPRINT_CLICK = 4
        const val ACTION_TEST_IN_TRIMESTER_SELECTED = 5

        /**
         * These are the values passed to FavoriteStateListener and setIconState. They are separate
         * from the action codes even though the numbers overlap.
         */
        const val NOT_FAVORITE_STATE = 1
        const val FAVORITE_STATE = 2

        const val SCALE_X_FACTOR = 1.475f
        const val SCALE_Y_FACTOR = 1.475f
        const val TRANSLATION_Z_DEPTH = 4f

        const val ENABLE_CLICK_DELAY_MILLIS = 300L
    }
}
