package com.renletix.maccabipregnancy.ui.pelriria.fetusmovementslobby.view

import app.animation.StatesAnimatorViewData
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ResultCallback
import app.pregnancy.viewmodel.PelriRiaViewModel
import app.livedata.SingleLiveEvent
import app.zenrivex.TimeFormatter
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import com.renletix.maccabipregnancy.ui.pelriria.statesanimatorview.views.StatesAnimatorView
import lobby.LobbyItemType
import java.util.WeakHashMap

// The names PelriRiaFragment calls on its view model and views, joined to the members that hold
// them. The view model's handlers are the bodies CallbackDispatcher / ResultCallback hold for its
// method references.

/** The timer text converter. */
internal val PelriRiaViewModel.timeToTextConverter: TimeFormatter get() = pelriRiaTimeToTextConverter

internal fun TimeFormatter.convert(seconds: Long): String = formatTime(seconds)

/** The animator state (series id 101..103) that handleState posts. */
internal val PelriRiaViewModel.animationStateLiveData get() = indexEvent

/** Starts a session over: no movement index, not recording, no timer text. */
internal fun PelriRiaViewModel.reset() {
    lastMovementIndex = -1
    isRecording = false
    lastText = ""
}

/** A timer state: movement count, animator state, idle and indicator visibility. */
internal fun PelriRiaViewModel.handleState(state: Any?) {
    CallbackDispatcher(1, this, PelriRiaViewModel::class.java, "handleState",
        "handleState(Lapp/zenrivex/ZenriVexState;)V", 0, 19).invoke(state)
    // The handler posts the movement count on movementCountEvent; the lobby's indicator shows
    // pelriRiaLiveData.
    pelriRiaLiveData.value = movementCountEvent.value
}

/** A timer tick: the remaining time text. */
internal fun PelriRiaViewModel.handleElapsedTimeTick(elapsed: Any?) {
    ResultCallback(1, this, PelriRiaViewModel::class.java, "handleElapsedTimeTick",
        "handleElapsedTimeTick(J)V", 0, 17).invoke(elapsed)
}

/**
 * A tap on the animator counts a movement when no other tracker (the ones ManagerRegistry lists
 * beside fetus movement) is running; otherwise the running one's popup is shown.
 */
internal fun PelriRiaViewModel.onAnimatorViewClick() {
    val managers = superManager.managersByType
    val running = managers?.get(LobbyItemType.FETUS_MOVEMENT)?.second
        ?.mapNotNull { managers[it]?.first }
        ?.firstOrNull { it.isActive() }
    ResultCallback(1, this, PelriRiaViewModel::class.java, "canActivateAndGetStatusResult",
        "canActivateAndGetStatusResult(Lkotlin/Pair;)V", 0, 18)
        .invoke(Pair(running == null, running?.getState()))
}

/** The reset card stops the running session. */
internal fun PelriRiaViewModel.onResetClick() {
    zenriVexManager.reset()
}

/** The alert shows while the user's week is below the given week. */
internal fun PelriRiaViewModel.onWeekLiveDataUpdated(week: Int) {
    alertVisibleLiveData.value = userDataManager.userWeekData.week < week
}

internal fun UserDataManager.getUserWeekData() = userWeekData

internal val StatesAnimatorView.onClickListeners get() = clickListeners

internal fun StatesAnimatorView.setStatesData(data: StatesAnimatorViewData) {
    setAnimationsData(data)
}

internal fun StatesAnimatorView.moveToState(state: Int) {
    showAnimationForState(state)
}

internal fun StatesAnimatorViewData.StatesAnimatorViewDataBuilder.addState(seriesId: Int, startId: Int, startValue: Int, endValue: Int) {
    addSeries(seriesId, startId, startValue, endValue)
}

internal fun StatesAnimatorViewData.StatesAnimatorViewDataBuilder.addAnimation(animationId: Int, animationValue: Int) {
    addAnimationState(animationId, animationValue)
}

internal val StatesAnimatorViewData.StatesAnimatorViewDataBuilder.animations get() = animationsSeriesList

internal val StatesAnimatorViewData.StatesAnimatorViewDataBuilder.states get() = idToAnimationStateMap

/**
 * The lobby's own events, which the view model class does not declare: one set per view model,
 * kept as long as the view model lives.
 */
private class LobbyEvents {
    val week = SingleLiveEvent<Int>()
    val animationEvent = SingleLiveEvent<Unit>()
    val isResetVisible = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Unit>()
}

private val lobbyEvents = WeakHashMap<PelriRiaViewModel, LobbyEvents>()

private val PelriRiaViewModel.lobby: LobbyEvents get() = lobbyEvents.getOrPut(this) { LobbyEvents() }

/** The week the alert is shown below. */
internal val PelriRiaViewModel.weekLiveData get() = lobby.week

/** Shows the movements indicator. */
internal val PelriRiaViewModel.animationEventLiveData get() = lobby.animationEvent

/** Shows or hides the reset card. */
internal val PelriRiaViewModel.isResetVisibleLiveData get() = lobby.isResetVisible

/** Leaves the screen. */
internal val PelriRiaViewModel.finishEventLiveData get() = lobby.finishEvent
