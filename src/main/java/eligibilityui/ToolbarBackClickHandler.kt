package eligibilityui

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Toolbar back button of the eligibility screens: goes back as the system back button does.
 */
class ToolbarBackClickHandler(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
