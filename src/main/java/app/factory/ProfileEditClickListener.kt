/*
 * Click listener for profile buttons. Selector 0 saves the profile, deferring the save while the
 * NAME section is being edited. The other selectors ask the end-pregnancy view model to open
 * another app by writing a fixed package name to openAppEvent.
 */
package app.factory

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class ProfileEditClickListener(private val selector: Int, private val fragment: PregnancyAppProfileFragment) : View.OnClickListener {

    constructor(fragment: PregnancyAppProfileFragment, selector: Int) : this(selector, fragment)
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                fragment.profileViewModel?.run {
                    // While NAME is being edited, SAVE waits in pendingSection, and
                    // ProfileActionHandler selector 8 commits it later.
                    if (editSection == ProfileViewModel.Section.NAME) {
                        pendingSection = ProfileViewModel.Section.SAVE
                        nameSectionEvent.value = null
                    } else {
                        editSection = ProfileViewModel.Section.SAVE
                        profileDataManager.commitData()
                        isDirty = false
                        saveCompletedEvent.value = null
                    }
                }
            }
            1 -> {
                fragment.endPregnancyViewModel?.openAppEvent?.value = "com.renletix.obnetec"
            }
            else -> {
                fragment.endPregnancyViewModel?.openAppEvent?.value = "ai.kanghealth"
            }
        }
    }
}
