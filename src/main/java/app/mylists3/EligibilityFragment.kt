package app.mylists3

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment

/**
 * The my-lists dialog; its list rows report what the user did through [Action]. Its list scrolls
 * inside binding.scrollView.
 */
class EligibilityFragment : DialogFragment() {

    var binding: Binding? = null

    class Binding(val scrollView: NestedScrollView)

    enum class Action {
        CHECK_ITEM,
        DELETE,
        DELETE_MULTIPLE
    }
}
