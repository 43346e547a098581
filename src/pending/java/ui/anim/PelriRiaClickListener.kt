/*
 * Handles two kinds of click on the fetus movement screen, chosen by clickEventId. For id 0, the
 * repository checks on the IO scheduler whether the fetus movement item can be activated. The
 * result reaches the view model's canActivateAndGetStatusResult on the main thread, and the
 * observer is added to the view model's disposables. Any other id resets the movement tracker and
 * puts the lobby state back to its initial value.
 */
package ui.anim

import android.view.View
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view.PelriRiaFragment
import functions.Functions2
import lobby.LobbyItemType
import observers.CallbackObserver
import reactive.Single2
import schedulers.MainThreadSchedulers
import threading.BackgroundSchedulers

class PelriRiaClickListener(
    @JvmField val fragment: PelriRiaFragment,
    @JvmField val clickEventId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickEventId) {
            0 -> {
                val viewModel = fragment.viewModel
                val item = LobbyItemType.FETUS_MOVEMENT
                val repository = viewModel.repository
                // Checks off the main thread whether tracking may start, then hands the result to the view model
                val single = Single2.just(item)
                    .map { repository.canActivateAndGetStatus(it) }
                    .subscribeOn(BackgroundSchedulers.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                val observer = CallbackObserver(
                    viewModel::canActivateAndGetStatusResult,
                    Functions2.MISSING_ERROR_HANDLER
                )
                single.subscribe(observer)
                // The subscription is kept in the view model's disposables, so it is disposed
                // together with the view model's other subscriptions and not left running on its
                // own.
                viewModel.disposables.add(observer)

                // The begin-tracking event is logged only while the card is not shown
                if (fragment.binding!!.cardView.visibility != View.VISIBLE) {
                    // requireContext throws if the fragment is not attached, so this logging needs
                    // a live fragment at click time.
                    with(fragment.requireContext()) {
                        val track = getString(R.string.appsflyer_log_fetus_movement_begin_track_click)
                        AppsFlyerLib.getInstance().logEvent(this, track, null)
                    }
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                // The tracker is cleared first. Then lobbyState is set back to initialLobbyState,
                // which notifies anything observing it.
                viewModel.movementTracker.reset()
                viewModel.lobbyState.value = viewModel.initialLobbyState
            }
        }
    }
}
