package ui.autocomplete

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Listener for keyboard visibility changes to update the layout accordingly.
 * This listener observes the height of the root view and compares it with the largest
 * height seen for the current orientation to determine if the keyboard is shown or hidden.
 * The listener is told whether the keyboard is shown.
 */
class KeyboardVisibilityListener(
    val layoutOwner: KeyboardState,
    val rootView: View,
    val activity: Activity,
    val listener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    var lastHeight = 0

    override fun onGlobalLayout() {
        val visibleHeight = rootView.height
        // Layout passes that leave the height unchanged are ignored.
        if (visibleHeight == lastHeight) return
        lastHeight = visibleHeight

        val metrics = activity.resources.configuration
        // Heights from another orientation are not comparable, so the maximum restarts after a
        // rotation.
        if (metrics.orientation != layoutOwner.orientation) {
            layoutOwner.orientation = metrics.orientation
            layoutOwner.maxHeight = 0
        }

        // The tallest height seen in the current orientation is treated as the height with the
        // keyboard hidden.
        if (visibleHeight >= layoutOwner.maxHeight) layoutOwner.maxHeight = visibleHeight

        // A zero height, as seen before the first real layout, changes nothing.
        if (visibleHeight != 0) {
            // A height below the maximum means the keyboard is shown.
            if (layoutOwner.maxHeight > visibleHeight) {
                listener(true)
            } else {
                listener(false)
            }
        }
    }

}
