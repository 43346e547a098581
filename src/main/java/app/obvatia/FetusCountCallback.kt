/*
 * A one-argument callback whose kind picks the action: kind 0 clears the view model's single
 * event, and any other kind stores the argument, which must be a non-null Int, with
 * setNumOfObvatia.
 */
package app.obvatia

import com.renletix.maccabipregnancy.ui.registration.obvatia.view.PregnancyAppFetusFragment
import lambdas.LambdaBase

class FetusCountCallback(
        val fragment: PregnancyAppFetusFragment, val kind: Int
) : LambdaBase(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when ( kind ) {
            0 -> { fragment.viewModel.singleEvent.value = null }

            else -> { fragment.viewModel.userDataManager.setNumOfObvatia( (p1 as Int?)!! ) } } } }
