package com.renletix.maccabipregnancy.ui.eligibility.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.PregnancyHolder
import app.eligibility2.EligibilityListViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import timber.log.Timber

// The names the eligibility lobby reads, joined to where the values live.

/**
 * What the lobby leaves for the other screens of its activity: which screen and product were
 * opened last, and whether a card of the eligibility lobby was the way in.
 */
class EligibilityLobbyState : ViewModel() {
    var screenName: String? = null
    var productImageUri: Uri? = null
    var isEligibilityCard: Boolean = false
}

/** The lobby state, shared by the screens of the hosting activity. */
internal val EligibilityLobbyFragment.activityViewModel: EligibilityLobbyState
    get() = ViewModelProvider(requireActivity())[EligibilityLobbyState::class.java]

/** The user's current pregnancy week data. */
internal fun UserDataManager.getUserWeekData() = userWeekData

/** The error dialogs the view model publishes. */
internal val EligibilityListViewModel.showError get() = results

/** The mapped entitlements (the list the holder's mapper builds). */
@Suppress("UNCHECKED_CAST")
internal fun EligibilityListViewModel.onDataReceived(data: Any) = onDataReceived(data as List<PregnancyEligibility>)

/** Logs the week's entitlements as loaded, before they are mapped. */
internal fun PregnancyHolder.cacheEntitlements(entitlements: List<PregnancyAppMetaData>) =
    Timber.d("eligibility lobby: %d entitlements loaded", entitlements.size)

/** Logs the ids of the week's entitlements. */
internal fun PregnancyHolder.trackEntitlements(entitlements: List<PregnancyAppMetaData>) =
    Timber.d("eligibility lobby: entitlements %s", entitlements.map { it.metaIndex })
