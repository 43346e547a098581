package app.factory

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class ProfileNavigationClickListener(private val fragment: PregnancyAppProfileFragment, private val selector: Int) : View.OnClickListener {
    /**
     * Selectors other than 0 only post to view-model events, and they do nothing when the view
     * model is null.
     */
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                fragment.endPregnancyViewModel?.confirmEvent?.value = "obnetec.childworld"
            }
            else -> {
                fragment.profileViewModel?.fetusCountEvent?.value = null
            }
        }
    }
}
