/*
 * Holds five tracking managers and, once initManagersByType has run, a map from lobby item type to
 * that manager plus a list of other lobby types. The notify and reset methods walk every entry and
 * call the same hook on each manager, and before initialization they do nothing. A companion
 * helper runs work on the computation scheduler.
 */
package tracking.managers

import app.contraction3.ContractionState
import app.contraction3.ContractionTimerPresenter
import app.contraction3.ContractionMode as ContractionView
import app.zenrivex.TimerContract
import app.files.FolderFileDao
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import io.reactivex.Completable
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.schedulers.Schedulers
import lists.MyListsManager
import lobby.LobbyItemType
import trackers.TrackingManager

class ManagerRegistry(
    private val zenriVexManager: TimerContract,
    private val dalroRoManager: ContractionTimerPresenter<ContractionState, ContractionView>,
    private val userDataManager: UserDataManager,
    private val folderManager: FolderFileDao,
    private val myListsManager: MyListsManager
) {

    /**
     * This stays null until initManagersByType runs. FETUS_MOVEMENT and CONTRACTION_TRACKING list
     * each other, and the other three entries list none.
     */
    var managersByType: Map<LobbyItemType, Pair<TrackingManager, List<LobbyItemType>>>? = null

    fun initManagersByType() {
        // Calling it again builds a fresh map over the same five managers.
        managersByType = mapOf(
            LobbyItemType.FETUS_MOVEMENT to (zenriVexManager to listOf(LobbyItemType.CONTRACTION_TRACKING)),
            LobbyItemType.CONTRACTION_TRACKING to (dalroRoManager to listOf(LobbyItemType.FETUS_MOVEMENT)),
            LobbyItemType.FOLDER to (folderManager to emptyList()),
            LobbyItemType.USER_DATA to (userDataManager to emptyList()),
            LobbyItemType.MY_LISTS to (myListsManager to emptyList())
        )
    }

    /**
     * Tells every manager of the force update; nothing happens before initManagersByType runs.
     */
    fun notifyForceUpdate() {
        managersByType?.values?.forEach { it.first.onForceUpdate() }
    }

    fun notifyMaintenance() {
        managersByType?.values?.forEach { it.first.onMaintenance() }
    }

    fun resetItems() {
        managersByType?.values?.forEach { it.first.reset() }
    }

    companion object {

        @JvmStatic
        fun runInBackground(runnable: () -> Unit) {
            // This is fire-and-forget: no subscription is returned, so callers cannot cancel the
            // work or observe its completion.
            Completable.fromAction { runnable() }
                .subscribeOn(Schedulers.computation())
                .subscribe(EmptyCompletableObserver())
        }
    }

}
