/*
 * Turns a lobby cube selection into navigation away from the eligibility lobby fragment. invoke
 * receives a Triple of module index, cube type and card view. It picks the directions and, except
 * for LEAD, adds the card as a shared element. It then navigates through the fragment's
 * NavController and sets elevation-scale exit and reenter transitions on the fragment.
 */
package app.eligibility

import androidx.cardview.widget.CardView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.transition.MaterialElevationScale
import model.LobbyCube
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment

internal class EligibilityNavigator(private val fragment: EligibilityLobbyFragment) :
    Function1<Triple<*, *, *>, Unit> {
    override fun invoke(update: Triple<*, *, *>) {
        // Each element of the triple is cast without a check, so a first element that is not a
        // Number, a second that is not a CubeType or a third that is not a CardView throws
        // ClassCastException.
        val moduleIndexNavAction = (update.first as Number).toInt()
        val navActionType = update.second as LobbyCube.CubeType
        val cardView = update.third as CardView

        // This branches on ordinal, so reordering the CubeType constants changes each destination.
        // An unexpected ordinal throws.
        val navAction = when (navActionType.ordinal) {
            0 -> OpenModuleDirections(moduleIndexNavAction)
            1 -> OpenModuleCardDirections(moduleIndexNavAction)
            2 -> ActionOnlyNavDirections(R.id.openLeadForm)
            else -> throw NoWhenBranchMatchedException()
        }

        val extras = if (navActionType == LobbyCube.CubeType.LEAD) {
            FragmentNavigatorExtras()
        } else {
            // The card is paired with the transition_name string, and the destination's shared
            // view is matched to it by that transition name.
            FragmentNavigatorExtras(cardView to fragment.getString(R.string.transition_name))
        }

        // Only the action id and arguments of navAction are used. navOptions is null, so only the
        // options the navigation graph defines for that action apply.
        NavHostFragment.findNavController(fragment).navigate(navAction.actionId, navAction.arguments, null, extras)

        // Only non-LEAD navigation replaces the exit and reenter transitions, with durations read from the
        // motion_duration_fast and motion_duration_very_fast resources.
        if (navActionType != LobbyCube.CubeType.LEAD) {
            fragment.exitTransition = MaterialElevationScale(false).apply {
                duration = fragment.resources.getInteger(R.integer.motion_duration_fast).toLong()
            }
            fragment.reenterTransition = MaterialElevationScale(true).apply {
                duration = fragment.resources.getInteger(R.integer.motion_duration_very_fast).toLong()
            }
        }
    }
}
