package app.mylists3

import androidx.fragment.app.DialogFragment

/**
 * The my-lists dialog; its list rows report what the user did through [Action].
 */
class EligibilityFragment : DialogFragment() {

    enum class Action {
        CHECK_ITEM,
        DELETE,
        DELETE_MULTIPLE
    }
}
