/*
 * A long press reports the item's metaIndex, the adapter's cubeType and the card view to the
 * adapter's listener. It then returns true, so the long press counts as handled.
 */
package app.lobby

import android.view.View
import app.databinding.EligibilityCubeBinding

class CubeLongClickListener(
    val owner: CubeAdapter<*>,
    val holder: CubeAdapter.CubeViewHolder,
    val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?) = owner.itemClickedListener.onItemClicked(
        (owner as TestContentBinding).items[position].metaData.metaIndex,
        owner.cubeType,
        EligibilityCubeBinding.bind(holder.itemView).card2
    )
        .let { true }
}
