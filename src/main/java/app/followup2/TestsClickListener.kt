package app.followup2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel4.LoginSuccessViewModel
import com.renletix.maccabipregnancy.ui.view.medicalrecord.PregnancyAppFollowUpTestsFragment

/**
 * type 0 is the ultrasound button, any other type the lab results button; each starts its load on
 * the activity's LoginSuccessViewModel.
 */
class TestsClickListener(val fragment: PregnancyAppFollowUpTestsFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = ViewModelProvider(fragment.requireActivity(), fragment.factory)
            .get(LoginSuccessViewModel::class.java)
        when (type) {
            0 -> viewModel.loadUltrasoundResults()
            else -> viewModel.loadLabResults()
        }
    }
}
