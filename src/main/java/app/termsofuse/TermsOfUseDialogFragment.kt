package app.termsofuse

import androidx.fragment.app.DialogFragment

/**
 * The terms-of-use dialog that the registration wizard and the profile open; its callers only
 * show and dismiss it.
 */
class TermsOfUseDialogFragment : DialogFragment()
