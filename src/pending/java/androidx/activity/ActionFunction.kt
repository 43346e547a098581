package androidx.activity

import com.renletix.maccabipregnancy.ui.mylists.view.MyListsLobbyFragment
import app.mylists3.EligibilityFragment
import app.flags.PregnancyFolderAdapter
import tracking.managers.ManagerRegistry

/** Function references merged into one class; [kind] selects the one that runs on the bound receiver. */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : ck.o_2(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 to 4 match exactly; any other value, negatives included, flags the folder
        // adapter.
        return when (kind) {
            0 -> {
                (I as OnBackPressedDispatcher).f()
                Unit
            }
            1 -> {
                (I as ManagerRegistry).mapManageable.values.map { pair -> pair.first.onForceUpdate() }
                Unit
            }
            2 -> {
                (I as ManagerRegistry).mapManageable.values.map { pair -> pair.first.reset() }
                Unit
            }
            3 -> {
                (I as EligibilityFragment).onChangeSelectionModeListener.onChangeSelectionMode(true)
                Unit
            }
            // binding!! throws NullPointerException if the fragment has no binding at that moment.
            4 -> {
                (I as MyListsLobbyFragment).binding!!.actionButton.isEnabled = true
                Unit
            }
            else -> {
                (I as PregnancyFolderAdapter).flagged = true
                Unit
            }
        }
    }
}
