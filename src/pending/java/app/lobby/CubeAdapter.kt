/*
 * Abstract RecyclerView adapter base for cube items. It keeps the backing list, the gradient
 * helper and the selection listener, and fixes cubeType to ELIGIBILITY for subclasses that create
 * and bind the views.
 */
package app.lobby

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renletix.maccabipregnancy.ui.eligibility.view.EligibilityLobbyFragment
import listener.ItemClickedListener
import app.util.Analytics
import app.util.ImageHelper

abstract class CubeAdapter<P>(
    val dataSet: MutableList<P>,
    itemClickedListener: EligibilityLobbyFragment.CubeSelectionListener,
    val gradientHelper: Analytics,
    imageHelper: ImageHelper
) : RecyclerView.Adapter<CubeAdapter.CubeViewHolder>() {

    /**
     * The CubeSelectionListener is kept under the ItemClickedListener type, which the cube click
     * listeners call.
     */
    val itemClickedListener: ItemClickedListener = itemClickedListener

    val cubeType = TestContentBinding.CubeType.ELIGIBILITY

    class CubeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
