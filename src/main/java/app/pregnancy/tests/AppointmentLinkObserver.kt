/*
 * Handles LiveData changes for a TrimesterTestsFragment, and the branch passed to the constructor
 * picks one of two handlers. Branch 0 casts the value to PregnancyAppMetaData, opens its link in a
 * viewing activity and logs an AppsFlyer event with its title. Any other branch casts the value to
 * a Boolean and sets the subtitle text.
 */
package app.pregnancy.tests

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.ui.main.trimestertests.TrimesterTestsFragment

class AppointmentLinkObserver(
    private val fragment: TrimesterTestsFragment,
    private val branch: Int,
) : Observer<Any?> {
    private fun observe1(`object`: Any) {
        val responseItem = `object` as PregnancyAppMetaData
        val linkUrl = responseItem.linkUrl
        // The link opens only while the fragment has an activity, but the logging below runs in
        // either case.
        if (fragment.activity != null) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
            fragment.activity!!.startActivity(intent)
        }
        // A null title is logged as an empty string under the TITLE key.
        val url = if (responseItem.title == null) "" else responseItem.title!!
        val context = fragment.requireContext()
        val appsflyerAppointmentLog = context.getString(
            R.string.appsflyer_log_making_appointment_from_lobby
        )
        val eventValue = HashMap<String, Any>()
        eventValue["TITLE"] = url
        AppsFlyerLib.getInstance().logEvent(context, appsflyerAppointmentLog, eventValue)
    }

    private fun observe2(`object`: Any) {
        val isRegnant = `object` as Boolean
        val title =
            if (isRegnant) fragment.resources.getString(R.string.recommended_tests) else fragment.resources
                .getString(R.string.recommended_tests_for_this_week)
        fragment.binding!!.subtitleView.text = title
    }

    /**
     * The value must be non-null and must match the type its branch casts to. For example, branch
     * 0 needs metadata and branch 1 needs a Boolean.
     */
    override fun onChanged(t: Any?) {
        when (branch) {
            0 -> observe1(t!!)
            else -> observe2(t!!)
        }
    }
}
