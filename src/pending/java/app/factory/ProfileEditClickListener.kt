package app.factory

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.PregnancyAppProfileFragment

internal class ProfileEditClickListener(private val fragment: PregnancyAppProfileFragment, private val selector: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (selector) {
            0 -> {
                fragment.profileViewModel?.run {
                    // While the name section is being edited, saving is deferred. SAVE is kept in
                    // pendingSection and the name section is asked to finish first.
                    if (editSection == ProfileViewModel.Section.NAME) {
                        pendingSection = ProfileViewModel.Section.SAVE
                        kidsAppEvent.value = null
                    } else {
                        editSection = ProfileViewModel.Section.SAVE
                        profileDataManager.commitData()
                        isDirty = false
                        mainAppEvent.value = null
                    }
                }
            }
            1 -> {
                // Selectors 1 and 2 publish a package name through confirmEvent. Nothing happens
                // when endPregnancyViewModel is null.
                fragment.endPregnancyViewModel?.confirmEvent?.value = "com.renletix.obnetec"
            }
            else -> {
                fragment.endPregnancyViewModel?.confirmEvent?.value = "ai.kanghealth"
            }
        }
    }
}
