package com.renletix.maccabipregnancy.ui.main.header.view

import android.content.res.Resources
import app.databinding.ProgressBinding
import app.storage.ResourcesHolder
import app.weeks.PregnancyWeeksViewModel

// The names the header fragment reads, joined to where the values live.

/** The strings come from the application's resources. */
internal val ResourcesHolder.context: Resources get() = resources

/** The week info button is the header's action button. */
internal val ProgressBinding.weekInfoButton get() = actionButton

/** Week and days text (HeaderTextObserver 0). */
internal val PregnancyWeeksViewModel.headerText get() = weeksAndDaysCell

/** Action button label (HeaderVisibilityObserver 0). */
internal val PregnancyWeeksViewModel.weeksAndDaysOffset get() = fetalDevelopmentCell

/** Weeks left until delivery (HeaderTextObserver 1). */
internal val PregnancyWeeksViewModel.weeksRemainsText get() = deliveryCell

/** Progress of the pregnancy (HeaderVisibilityObserver 1). */
internal val PregnancyWeeksViewModel.weeksRemainsOffset get() = progress

/** Current trimester (HeaderTextObserver 2). */
internal val PregnancyWeeksViewModel.progressBarTrimesterTwoText get() = trimesterCell

/** Week text shared with the home screen (HeaderVisibilityObserver 2). */
internal val PregnancyWeeksViewModel.progressBarTrimesterTwoVisibility get() = weeksAndDaysSummary
