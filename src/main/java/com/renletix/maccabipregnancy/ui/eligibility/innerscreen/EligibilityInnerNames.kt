package com.renletix.maccabipregnancy.ui.eligibility.innerscreen

import app.eligibility.model.EligibilityAppBar
import app.eligibility.model.EligibilityInnerScreen
import app.eligibility2.PregnancyEligibilityViewModel
import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import io.reactivex.functions.Function

// The names the eligibility inner screen reads, joined to where the values live.

/** The app-wide subscriptions that UiHelpers holds. */
internal val app.ui.UiHelpers.disposables get() = app.ui.UiHelpers.textHelper

/** The list was refreshed (EligibilityFragmentActionHandler 0). */
internal val PregnancyEligibilityViewModel.shouldUpdate get() = refreshLiveData

/**
 * Builds the screen from an entry's content rows and its metadata rows: the header (image,
 * audience text, gradient colours) and the topic come from the first metadata row.
 */
internal val PregnancyEligibilityViewModel.mapper
    get() = Function<Pair<List<PregnancyAppContentData>, List<PregnancyAppCleanMetaData>>, EligibilityInnerScreen> { (content, metaData) ->
        val meta = metaData.firstOrNull()
        EligibilityInnerScreen(
            EligibilityAppBar(meta?.image ?: "", meta?.subtitle ?: "", ArrayList(meta?.colors ?: emptyList())),
            meta?.topic ?: "",
            ArrayList(content),
            ArrayList(metaData)
        )
    }
