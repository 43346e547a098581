package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment

// An app lambda that R8 merged under a library package: the touch listener the profile's name
// screen sets on its field (kind 1, the only one the code names).
/** A touch on the name field starts the profile's name section (the screen's retryEvent); the touch goes on to the field. */
class NameFieldTouchListener(private val fragment: PregnancyAppUserNameFragment, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        fragment.sharedViewModel?.retryEvent?.value = null
        return false
    }
}
