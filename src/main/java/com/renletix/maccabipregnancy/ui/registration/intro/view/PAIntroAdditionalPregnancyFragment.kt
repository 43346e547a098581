/*
 * Intro screen shown before registering an additional pregnancy. It gives IntroFragment its title,
 * body and button texts, and when begin is clicked it navigates to the additional-pregnancy
 * registration container.
 */
package com.renletix.maccabipregnancy.ui.registration.intro.view

import app.intro.IntroFragment
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import javax.inject.Inject

class PAIntroAdditionalPregnancyFragment : IntroFragment() {

    @Inject
    lateinit var userDataManager: UserDataManager

    override fun getTitleText(): String {
        return StringBuilder().apply {
            append(getString(R.string.pa_intro_second_time_title))
            // An empty name also drops the space, so the title becomes the plain string followed
            // directly by a comma.
            if (userDataManager.name.isNotEmpty()) {
                append(" ")
                append(userDataManager.name)
            }
            append(",")
        }.toString()
    }

    override fun getContentText(): CharSequence = getString(R.string.pa_intro_second_time_content)

    override fun getButtonText(): String = getString(R.string.pa_intro_second_time_btn_text)

    override fun onBeginClicked() {
        navigator().navigate(R.id.action_paIntroAdditionalPregnancyFragment_to_paRegistrationAdditionalPregnancyContainerFragment,
                null, false)
    }
}
