/*
 * Handles clicks on cube cards in one of two ways, set by the constructor that ran. Kind 0 belongs
 * to a CubeAdapter holder and plays a press animation before its end action. Kind 1 belongs to a
 * lead card binding owned by TestContentBinding and reports the click at once.
 */
package app.lobby

import android.view.View
import app.databinding.EligibilityCubeBinding
import app.databinding.LeadCardBinding

class CubeClickListener : View.OnClickListener {
    val kind: Int
    val owner: CubeAdapter<*>
    val holder: Any
    val position: Int

    constructor(owner: CubeAdapter<*>, holder: CubeAdapter.CubeViewHolder, position: Int) {
        kind = 0
        this.owner = owner
        this.holder = holder
        this.position = position
    }

    constructor(owner: TestContentBinding, position: Int, binding: LeadCardBinding) {
        kind = 1
        this.owner = owner
        this.position = position
        this.holder = binding
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Press-in animation of the cube, followed by its end action
                val card = EligibilityCubeBinding.bind((holder as CubeAdapter.CubeViewHolder).itemView).card2
                // Pushes the card in over 150 ms by lowering translationZ by 10 and scaling it to
                // 95 percent. The end action, built from the card, owner and position, runs only
                // after the animation finishes.
                card.animate()
                    .translationZ(-10F).scaleX(0.95F).scaleY(0.95F).setDuration(150)
                    .withEndAction(androidx.activity.i_2(card, owner, position))
            }
            else -> {
                // Kind 1 reports the click as a LEAD cube and passes the binding's cardView as the
                // shared view.
                val binding = (holder as LeadCardBinding)
                (owner as TestContentBinding).clickListener.onItemClicked(
                    position,
                    TestContentBinding.CubeType.LEAD,
                    binding.cardView
                )
            }
        }
    }
}
