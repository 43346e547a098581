/*
 * Click listener for profile navigation. Selector 0 presses back on the host activity, and 1
 * writes a fixed package name to openAppEvent. Any other selector fires backEvent on the profile
 * view model.
 */
package app.factory

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class ProfileNavigationClickListener(private val selector: Int, private val fragment: PregnancyAppProfileFragment) : View.OnClickListener {

    constructor(fragment: PregnancyAppProfileFragment, selector: Int) : this(selector, fragment)
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                fragment.activity?.onBackPressed()
            }
            1 -> {
                fragment.endPregnancyViewModel?.openAppEvent?.value = "obnetec.childworld"
            }
            else -> {
                fragment.profileViewModel?.backEvent?.value = null
            }
        }
    }
}
