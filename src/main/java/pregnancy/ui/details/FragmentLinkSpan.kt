package pregnancy.ui.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.renletix.maccabipregnancy.R

class FragmentLinkSpan(
    val fragment: UserDetailsContainerFragment
) : ClickableSpan() {

    override fun onClick(v: View) {
        // Setting null fires the sign-in event with no payload.
        fragment.stepViewModel?.signIntoYourAccountEvent?.value = null
    }

    /**
     * The link is drawn in pregnancyBlue with a transparent background instead of the default link
     * colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = b0.a_2.b(fragment.requireContext(), R.color.pregnancyBlue)
        ds.bgColor = b0.a_2.b(fragment.requireContext(), R.color.pregnancyTransparent)
    }
}
