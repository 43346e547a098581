/*
 * Runs one of two lead form actions as a no-argument callback. It either smooth-scrolls to the
 * full name field or hides the city field's suggestions.
 */
package app.leadform

import runtime.LambdaBase
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import kotlin.jvm.functions.Function0

// kind 0 scrolls to the name field, any other kind hides the city suggestions
class ScrollToNameFieldAction(
    @JvmField val fragment: LeadFormFragment,
    @JvmField val kind: Int
) : LambdaBase(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.binding.apply {
                // The field's left and top offsets within its parent serve as the scroll target.
                scrollView.smoothScrollTo(secondInput.left, secondInput.top)
            }
            Unit
        }
        else -> {
            fragment.binding.firstInput.setSuggestionsVisibility(false)
            Unit
        }
    }
}
