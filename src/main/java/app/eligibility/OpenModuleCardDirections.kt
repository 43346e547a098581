package app.eligibility

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renletix.maccabipregnancy.R

/**
 * Lobby → the details of one eligibility card; itemId is its argument.
 */
data class OpenModuleCardDirections(val itemId: Int) : NavDirections {
    override val actionId: Int
        get() = R.id.openModuleCard

    override val arguments: Bundle
        get() = Bundle().apply { putInt("itemId", itemId) }
}
