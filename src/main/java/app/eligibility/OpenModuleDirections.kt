package app.eligibility

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletix.maccabipregnancy.R

/**
 * Lobby → the inner screen of one eligibility module; itemId is its argument.
 */
data class OpenModuleDirections(val itemId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.openModule

    override val arguments: Bundle
        get() = Bundle().apply { putInt("itemId", itemId) }
}
