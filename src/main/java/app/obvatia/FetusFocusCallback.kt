/*
 * A one-argument callback that ignores its argument: kind 0 clears the activity view model's
 * dismiss event, and any other kind focuses the number picker, which needs a non-null binding.
 */
package app.obvatia

import com.renletix.maccabipregnancy.ui.registration.obvatia.view.PregnancyAppFetusFragment
import lambdas.LambdaBase

class FetusFocusCallback(
        val fragment: PregnancyAppFetusFragment, val kind: Int
) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when ( kind ) {
            0 -> { fragment.activityViewModel.dismissEvent.value = null }
            else -> { fragment.binding!!.numberPicker.requestFocus() } } } }
