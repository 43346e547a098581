/*
 * After a 500 ms delay posted on the app bar, sets light status bar icons only when its scroll
 * range plus its y offset is zero, and does nothing once the binding is gone.
 */
package com.renletix.maccabipregnancy.ui.eligibility.innerscreen

import app.ui.UiHelpers

class DelayedActionImpl(@JvmField val fragment: EligibilityInnerScreenFragment) :
    EligibilityInnerScreenFragment.DelayedAction {
    override fun onDelayed() {
        fragment.binding!!.appBar.postDelayed({
            val appBar = fragment.binding?.appBar ?: return@postDelayed
            UiHelpers.ActivityHelper.setLightStatusBars(
                fragment.activity,
                appBar.totalScrollRange + appBar.y.toInt() == 0
            )
        }, 500)
    }
}
