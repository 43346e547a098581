package pregnancy.ui.details

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.renletix.maccabipregnancy.R

class FragmentLinkSpan(
    val fragment: UserDetailsContainerFragment
) : ClickableSpan() {

    override fun onClick(v: View) {
        // Setting null fires the terms event with no payload; the container shows the terms dialog.
        fragment.stepViewModel?.termsEvent?.value = null
    }

    /**
     * The link is drawn in pregnancyBlue with a transparent background instead of the default link
     * colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.pregnancyBlue)
        ds.bgColor = ContextCompat.getColor(fragment.requireContext(), R.color.pregnancyTransparent)
    }
}
