/*
 * Handles taps in the profile extra section: key 0 toggles the shared isChecked flag, and any
 * other key fires clickEvent with null.
 */
package pregnancy.profile.extra

import android.view.View
import com.renletix.maccabipregnancy.ui.profile.profileextrasection.view.PregnancyAppProfileExtraSectionFragment

class ExtraSectionClickListener( val fragm: PregnancyAppProfileExtraSectionFragment, val key:Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when(key){
            0->{
                val isCheckedViewModel = fragm.sharedViewModel
                // The value is emitted before it is flipped, so observers see the old state: when
                // isChecked is false, false is sent and then isChecked becomes true.
                isCheckedViewModel.checkedEvent.value = isCheckedViewModel.isChecked
                isCheckedViewModel.isChecked = !isCheckedViewModel.isChecked

            }
            else ->  fragm.sharedViewModel.clickEvent.value = null
        }

    }
}
