package listener

import android.view.View
import model.LobbyCube

/** Told which lobby item was clicked: its index, the kind of cube it is and the view clicked. */
interface ItemClickedListener {
    fun onItemClicked(position: Int, cubeType: LobbyCube.CubeType, view: View)
}
