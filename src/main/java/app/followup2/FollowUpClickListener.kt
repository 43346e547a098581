package app.followup2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel4.LoginSuccessViewModel
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment

/**
 * type 0 is the urine self-test button, any other type the follow-up visits button; each starts
 * its load on the activity's LoginSuccessViewModel.
 */
class FollowUpClickListener(val fragment: PregnancyAppFollowUpTestsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = ViewModelProvider(fragment.requireActivity(), fragment.factory)
            .get(LoginSuccessViewModel::class.java)
        when (type) {
            0 -> viewModel.loadSelfTests()
            else -> viewModel.loadFollowUp()
        }
    }
}
