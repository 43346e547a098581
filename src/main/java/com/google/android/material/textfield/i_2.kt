package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** The dropdown end-icon delegate: its text view (h), popup-shown flag (m) and icon update (t). */
open class i_2(val h: AutoCompleteTextView, val update: (Boolean) -> Unit) {
    var m = false

    /** The end icon, whose alpha a merged branch of animation.AnimatedValueUpdater animates. */
    lateinit var d: android.view.View

    fun t(showing: Boolean) = update(showing)

    /** Refreshes the end icon from the popup state (used by app.ui.clicks.ClickDispatcher). */
    fun u() = t(h.isPopupShowing)
}
