package app.callbacks2

import app.pregnancy.viewmodel.PelriRiaViewModel
import lobby.FetusMovementStatus
import tracking.managers.TimerStateMapper

// Members ResultCallback's branches name under their earlier names, mapped to the current types.

/** The timer text event and its formatter. */
val PelriRiaViewModel.timeText get() = timerTextLiveData
val PelriRiaViewModel.timeFormatter get() = pelriRiaTimeToTextConverter

/** The vibration-length event (hideDelay). */
val PelriRiaViewModel.hideDelay get() = vibrationEventLiveData

/** The inspection-dialog event (popupLive). */
val PelriRiaViewModel.popupLive get() = inspectionEvent

/** Maps a manager status to the dialog it shows. */
val PelriRiaViewModel.statusMapper: StatusMapper get() = StatusMapper

object StatusMapper {
    fun map(status: FetusMovementStatus) = TimerStateMapper.fromManagerState(status)
}

/** The selection screen's empty-list event. */
val app.di.factory.MyListsSelectionViewModel.emptyListEvent get() = emptyItemsLive

/** The last articles loaded, kept while a new load is empty. */
var app.articles.ArticlesViewModel.cachedArticles: List<com.renletix.maccabipregnancy.database.PregnancyAppMetaData>?
    get() = articleList
    set(value) {
        articleList = value
    }

/** A failed send: the batch stays queued, and the listener is not told. */
@Suppress("UnusedReceiverParameter")
fun logsync.CompositeSubscription.onError() = Unit

/** The contraction state handled before the current one (IDLE before any). */
var app.contraction2.DalroRoViewModel.lastState: app.contraction3.ContractionState
    get() = contractionState ?: app.contraction3.ContractionState.IDLE
    set(value) {
        contractionState = value
    }

/** The history list changed: the lobby refreshes its rows. */
val app.contraction2.DalroRoViewModel.listUpdatedSignal get() = refreshSignal
