package app.followup2

import android.view.ViewTreeObserver
import com.renletix.maccabipregnancy.ui.view.medicalrecord.MedicalRecordClicksDetailsFragment

/**
 * Waits for the clicks list's next layout after new items were set, then stops listening. Without
 * a binding (the view is gone) it does nothing.
 */
class ClicksLayoutListener(private val fragment: MedicalRecordClicksDetailsFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        fragment.binding?.userDetailsView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
