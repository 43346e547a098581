/*
 * Reuses the parent user-name screen with a profile view model, and clears the name field's
 * message whenever the field is touched.
 */
package com.renletix.maccabipregnancy.ui.view.registration.username.view

import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.registration.username.view.PregnancyAppUserNameFragment
import viewmodel.ProfileUserNameViewModel
import viewmodel.UserNameViewModel

class PregnancyAppProfileUserNameFragment : PregnancyAppUserNameFragment() {

    /**
     * Scoped to this fragment and built by the inherited factory.
     */
    override fun createViewModel(): UserNameViewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(ProfileUserNameViewModel::class.java)

    override fun initViews() {
        super.initViews()
        // Clear the name field message when the field is touched
        requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText)
            .setOnTouchListener { v, event ->
                nameFieldViewModel?.nameFieldMessage.value = null
                // Passes the event on so the field still handles focus and cursor, and consumes it
                // only when the view is null.
                v?.onTouchEvent(event) ?: true
            }
    }

}
