/*
 * Runs once after the carousel's first layout pass and then removes itself. It sets durationData
 * to pendingCount, and sets countData to pendingCount minus two, clamped to 0..40: 10 gives 8, and
 * 50 gives 40.
 */
package app.magnifier

import android.view.ViewTreeObserver

class GlobalLayoutListener(
    private val magnifierView: MagnifierView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        magnifierView.binding.carouselView
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)

        magnifierView.viewModel?.durationData?.value = magnifierView.viewModel.pendingCount
        magnifierView.viewModel?.countData?.value = magnifierView.viewModel.pendingCount.let { count: Int ->
            when {
                count <= 2 -> 0
                count >= 42 -> 40
                else -> count - 2
            }
        }

    }
}
