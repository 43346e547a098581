/*
 * A deferred UI action that carries a target, an integer payload and a kind code, and acts on the
 * target when run. The kind decides what type the target is cast to, so a mismatched target fails
 * with ClassCastException. The payload is the task argument, the side sheet state, a width divisor
 * or a carousel position, depending on the kind.
 */
package app.ui.runnables

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import app.magnifier.MagnifierAdapter
import app.magnifier.MagnifierView

class DispatchRunnable<T : Any>(
    val target: T,
    val payload: Int,
    val dispatchKind: Int
) : Runnable {

    override fun run() {
        // dispatchKind selects how target is treated; any unlisted kind scrolls the magnifier
        when (dispatchKind) {

            KIND_RECYCLERVIEW_TASK -> (target as RecyclerViewTaskHandler).runRecyclerTask(payload)

            KIND_SIDESHEET_OPEN -> run_sidesheet()

            KIND_CARD_ANIMATION -> run_cardAnimation()

            else -> run_magnifierLayout()
        }
    }

    private fun run_cardAnimation() {
        val holder = target as MagnifierAdapter.ItemViewHolder

        // Integer division: a width of 900 with payload 3 gives 300, and payload 0 throws
        // ArithmeticException.
        val newWidth = holder.recyclerView.width / payload

        with(holder.binding.firstText) {
            setWidth(newWidth)
            visibility = android.view.View.VISIBLE
        }
    }

    private fun run_magnifierLayout() {
        val view = target as MagnifierView

        val firstItemPosition = (view.binding.carouselView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()

        // Example: payload 5 with item 2 first fully visible gives 3, so the carousel scrolls
        // right by three widths of its first child.
        val positionDiff = payload - firstItemPosition

        view.binding.carouselView.let {
            it.scrollBy(it.getChildAt(0).width * positionDiff, 0)
        }
    }

    private fun run_sidesheet() {
        val behavior = target as SideSheetBehavior<View>
        // SideSheetBehavior's own settle task: its view reference and startSettling are private,
        // and setState settles the sheet to that state the same way.
        behavior.setState(payload)
    }

    companion object {

        const val KIND_RECYCLERVIEW_TASK = 0
        const val KIND_SIDESHEET_OPEN = 1
        const val KIND_CARD_ANIMATION = 2
    }
}
