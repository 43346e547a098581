package app.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui2.SwitchFunction0
import com.renletix.maccabipregnancy.R

/**
 * The terms-of-use dialog that the registration wizard and the profile open; its callers only
 * show and dismiss it. Its close button dismisses it (SwitchFunction0 #9).
 */
class TermsOfUseDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.terms_of_use_dialog_fragment, container, false)
        val close = SwitchFunction0(this, 9)
        view.findViewById<View>(R.id.termsOfUseCloseButton).setOnClickListener { close() }
        return view
    }
}
