/*
 * Smoothly scrolls the lead form's scroll view to either the phone field or the city field, chosen
 * by kind, as a no-argument callback.
 */
package app.leadform

import runtime.LambdaBase
import com.renletix.maccabipregnancy.ui.eligibility.leadform.LeadFormFragment
import kotlin.jvm.functions.Function0

// kind 0 scrolls to the phone field, any other kind to the city field
class ScrollToPhoneFieldAction(
    @JvmField val fragment: LeadFormFragment,
    @JvmField val kind: Int
) : LambdaBase(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.binding.apply {
                // The scroll target is the phone field's left and top offset within its parent
                // view.
                scrollView.smoothScrollTo(thirdInput.left, thirdInput.top)
            }
            Unit
        }
        else -> {
            fragment.binding.apply {
                // This is the same scroll as above, aimed at the city field held in the first
                // input binding.
                scrollView.smoothScrollTo(firstInput.left, firstInput.top)
            }
            Unit
        }
    }
}
