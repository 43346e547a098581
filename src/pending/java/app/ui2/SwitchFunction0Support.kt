package app.ui2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Dismisses the dialog (J0 is the shrunk dismissInternal(allowStateLoss, fromOnDismiss)). */
fun DialogFragment.J0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

/** The fragment's host activity (O() is the shrunk getActivity()). */
fun Fragment.O(): FragmentActivity? = activity
