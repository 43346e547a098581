/*
 * Runs one of five actions for an EligibilityInnerScreenFragment each time it is invoked, and the
 * type passed to the constructor picks the branch. The argument must suit the branch: a
 * PregnancyAppContentData for 1, 3 and the default, a phone number String for 2, and it is unused
 * for 0. Branches 1 and the default write to the fragment's view model LiveData.
 */
package app.ui2

import android.content.Intent
import android.net.Uri

import com.appsflyer.AppsFlyerLib
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.database.PregnancyAppContentData
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment

import app.ui.RoleDescriptionDelegate

import java.util.HashMap

import androidx.core.view.ViewCompat

class EligibilityFragmentActionHandler(val fragment: EligibilityInnerScreenFragment, val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val recyclerView = fragment.binding!!.rvEligibilityInnerScreen
                ViewCompat.setAccessibilityDelegate(recyclerView, RoleDescriptionDelegate())
            }
            1 -> {
                val data = p1 as PregnancyAppContentData?
                fragment.eligibilityViewModel?.let {
                    // This branch runs only when the view model exists and the item's pathUrl is
                    // non-null. A phone_to source also sets subtitleLiveData and an External
                    // source sets urlLiveData, and contentLiveData always receives the item.
                    data!!.pathUrl?.let { path ->
                        when (data.source) {
                            "phone_to" -> it.subtitleLiveData.value = path
                            "External" -> it.urlLiveData.value = path
                        }
                        it.contentLiveData.value = data
                    }
                }
            }
            2 -> {
                val phoneNumber = p1 as String?
                fragment.activity?.let {
                    val intent = Intent(Intent.ACTION_CALL)
                    // ACTION_CALL dials at once, so the platform requires CALL_PHONE to be
                    // granted; a null activity skips the call.
                    intent.data = Uri.parse("tel:${phoneNumber!!}")
                    it.startActivity(intent)
                }
            }
            3 -> {
                (p1 as PregnancyAppContentData).apply {
                    // A null text is logged as an empty string, and the title comes from the
                    // fragment's topic.
                    val text = this.text ?: ""
                    val title = fragment.topic

                    val context = fragment.requireContext()
                    val eventValues: MutableMap<String, Any?> = HashMap()
                    with(eventValues) {
                        eventValues["TEXT"] = text
                        eventValues["TITLE"] = title
                    }

                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        context.getString(R.string.appsflyer_log_single_button_click),
                        eventValues
                    )
                }
            }
            else -> {
                val data = p1 as PregnancyAppContentData?
                fragment.eligibilityViewModel?.let {
                    data!!.apply {
                        // Inside apply, this.type is the item's type, not the handler's. A Link2
                        // item only raises loadingLiveData, and any other item with an External
                        // source publishes its pathUrl to urlLiveData.
                        if (this.type == "Link2") {
                            it.loadingLiveData.value = true
                        } else {
                            if (source == "External") {
                                this.pathUrl?.let {
                                    pathUrl -> fragment.eligibilityViewModel?.urlLiveData?.value = pathUrl
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
