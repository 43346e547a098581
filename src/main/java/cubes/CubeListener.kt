package cubes

import androidx.cardview.widget.CardView
import model.LobbyCube

/**
 * Told which eligibility lobby cube was tapped: its position, its kind and its card view (the
 * shared element of the transition that follows).
 */
interface CubeListener {
    fun onCubeSelected(position: Int, cubeType: LobbyCube.CubeType, cardView: CardView)
}
