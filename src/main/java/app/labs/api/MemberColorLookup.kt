/*
 * Looks up the current member's colour in an ID-to-colour map, or, for any other kind, reports a
 * Throwable as an error that exits the activity.
 */
package app.labs.api

import app.dispatch.ErrorAction
import ck.r_2

class MemberColorLookup(
        val viewModel: LabResultsViewModel,
        val kind: Int
) : r_2(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val idToColorMap = p1 as Map<String, Int?>

                // Returns null when the member is absent from the map or is mapped to null.
                return idToColorMap[viewModel.memberIdNumber]
            }
            else -> {
                val e = p1 as Throwable

                viewModel.handleError(e, ErrorAction.EXIT_ACTIVITY)
                return Unit
            }
        }
    }
}
