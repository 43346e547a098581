/*
 * Posted by setSelectedItem. It posts a kind-3 DispatchRunnable with position onto the first child
 * when one exists, and it always sets currentPosition to position + 2, so 8 gives 10.
 */
package app.magnifier

import app.ui.runnables.DispatchRunnable

class ScrollToPositionRunnable(private val magnifierView: MagnifierView,
                               private val position: Int) : Runnable {

    override fun run() {
        val childCount = magnifierView.binding.carouselView.childCount
        if (childCount > 0) {
            val centerView = magnifierView.binding.carouselView.getChildAt(0)
            // Any kind other than the listed ones scrolls the magnifier.
            centerView.post(DispatchRunnable(magnifierView, position, 3))
        }
        magnifierView.currentPosition = position + 2
    }
}
