package com.renletix.maccabipregnancy.ui.jallalin.view

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows messages of a screen in a snack bar at the bottom of its view. */
class SnackBarHolder(private val view: View) {
    fun showSnackBar(message: String?) {
        message ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
