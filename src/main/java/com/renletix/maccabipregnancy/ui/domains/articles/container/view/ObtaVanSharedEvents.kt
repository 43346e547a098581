package com.renletix.maccabipregnancy.ui.domains.articles.container.view

import app.pregnancy.state.MedicalRecordViewModel

// The activity-shared events the articles container observes, under the names it reads them by.

/** The article id a tapped article list item posts (ArticleClickHandler). */
internal val MedicalRecordViewModel.headerEvent get() = integerEventA

/** A tapped content link (PrimaryContentClickListener / SecondaryContentClickListener, type 0). */
internal val MedicalRecordViewModel.stateEvent get() = selectedItem
