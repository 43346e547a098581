/*
 * Makes one of four member calls chosen by caseIndex on I, which each branch casts to the type it
 * needs. Indexes 0, 1 and 2 have their own branches, and every other value takes the save-file
 * branch.
 */
package app.ui2

import app.mylists3.EligibilityFragment
import app.ui.UiHelpers
import com.renletix.maccabipregnancy.ui.eligibility.innerscreen.EligibilityInnerScreenFragment
import maintenance.Manageable
import savefile.SaveFileFragment
import tracking.managers.ManagerRegistry

/** Bound member references sharing one class; [caseIndex] selects the call made on the bound receiver. */
class ActionFunction0(arity: Int, receiver: Any, javaClass: Class<*>, name: String, signatureFormatted: String, flags: Int, val caseIndex: Int) : ck.o_2(arity, receiver, javaClass, name, signatureFormatted, flags), () -> Unit {
    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> {
                // Turns light status bars off for whatever O() returns.
                UiHelpers.ActivityHelper.setLightStatusBars((I as EligibilityInnerScreenFragment).O(), false)
            }
            // Calls onMaintenance on every registered entry in the map's value order; the first of
            // each value must be Manageable or the cast throws.
            1 -> {
                (I as ManagerRegistry).mapManageable.values.map {
                    (it.first as Manageable).onMaintenance()
                }
            }
            2 -> {
                (I as EligibilityFragment).handleAction()
            }
            else -> {
                (I as SaveFileFragment).binding!!.header.actionView.isEnabled = true
            }
        }
    }
}
