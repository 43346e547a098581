package app.eligibility

import androidx.cardview.widget.CardView
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.lobby.LobbyModule
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment

internal class EligibilityNavigator(private val fragment: EligibilityLobbyFragment) :
    Function1<pj.m_2<*, *, *>, Unit> {
    override fun invoke(update: pj.m_2<*, *, *>) {
        // Each field of the update is cast unchecked, so a payload of another type throws
        // ClassCastException.
        val moduleIndexNavAction = (update.H as Number).toInt()
        val navActionType = update.I as LobbyModule.NavType
        val cardView = update.J as CardView

        // This branches on ordinal, so reordering the NavType constants changes each destination.
        // An unexpected ordinal throws.
        val navAction = when (navActionType.ordinal) {
            0 -> OpenModuleDirections(moduleIndexNavAction)
            1 -> OpenModuleCardDirections(moduleIndexNavAction)
            2 -> i1.a_2()
            else -> throw NoWhenBranchMatchedException()
        }

        // LEAD navigation gets no shared element. Every other type shares the card view under the
        // transition_name string.
        val extras = if (navActionType == LobbyModule.NavType.LEAD) {
            FragmentNavigatorExtras()
        } else {
            FragmentNavigatorExtras(cardView to fragment.U(R.string.transition_name))
        }

        k1.b_2.a(fragment).m(navAction.b(), navAction.a(), extras)

        // Only non-LEAD navigation replaces these two values, with durations read from the
        // motion_duration_fast and motion_duration_very_fast resources.
        if (navActionType != LobbyModule.NavType.LEAD) {
            fragment.N().j = n5.m_2(false).apply {
                J = fragment.T().getInteger(R.integer.motion_duration_fast).toLong()
            }
            fragment.N().k = n5.m_2(true).apply {
                J = fragment.T().getInteger(R.integer.motion_duration_very_fast).toLong()
            }
        }
    }
}
