/*
 * Configures the shared user-details container for the additional-pregnancy registration flow. It
 * supplies the inner navigation graph, a navigation action id as the start step index, a two-dot
 * indicator and its step view model.
 */
package com.renletix.maccabipregnancy.ui.registration.container.view

import androidx.lifecycle.ViewModelProvider
import com.renletix.maccabipregnancy.R
import pregnancy.ui.details.UserDetailsContainerFragment
import app.di.DateOfLastPeriodViewModel
import app.di.FirstPregnancyViewModel

class PARegistrationAdditionalPregnancyContainerFragment : UserDetailsContainerFragment() {

    override fun getInitialDestinationId() =
        R.navigation.pa_registration_additional_pregnancy_inner_navigation

    override fun getStartStepIndex() = R.id.action_paRegistrationAdditionalPregnancyContainerFragment_to_pregnancyAppMainFragment

    override fun getDotCount() = 2

    /**
     * Scoped to this fragment and returned as FirstPregnancyViewModel, which compiles only if
     * DateOfLastPeriodViewModel is its subtype.
     */
    override fun createStepViewModel(): FirstPregnancyViewModel = ViewModelProvider(this, viewModelFactory)
        .get(DateOfLastPeriodViewModel::class.java)

}
