/*
 * Fills in the details variant of the eligibility inner screen. The topic is the first metadata
 * entry's title, the back arrow is a white close icon, and the topic is logged as an AppsFlyer
 * event under the key TITLE.
 */
package com.renletix.maccabipregnancy.ui.eligibility.innerscreen

import com.appsflyer.AppsFlyerLib

import app.eligibility.model.EligibilityInnerScreen

import com.renletix.maccabipregnancy.R

import java.util.HashMap

class EligibilityDetailsFragment : EligibilityInnerScreenFragment() {

    /**
     * Throws if eligibilityMetaData is empty.
     */
    override fun topicOf(eligibilityInnerScreen: EligibilityInnerScreen): String =
        eligibilityInnerScreen.eligibilityMetaData[0].title.toString()


    override fun backArrowResId(): Int = R.drawable.pregnancy_app_x_white

    override fun logEligibilityTopic() {
        val context = requireContext()
        val eventName = context.getString(R.string.appsflyer_log_eligibility_or_course)
        val eventValues = HashMap<String, Any>()
        eventValues["TITLE"] = topic
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }
}
