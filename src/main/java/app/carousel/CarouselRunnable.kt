package app.carousel

import app.databinding.ItemMyListsBinding
import app.filepicker.AddFileBottomSheet

/**
 * Runs one of several delayed actions on [target], selected by [kind].
 */
class CarouselRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The add-file sheet accepts clicks only once it has been shown for a moment.
            5 -> (target as AddFileBottomSheet).canSelect = true
            // After the checkbox has faded out, the row's texts slide back to their place.
            7 -> {
                val itemBinding = target as ItemMyListsBinding
                itemBinding.mainText.animate().translationX(0f).setDuration(150L)
                itemBinding.subText.animate().translationX(0f).setDuration(150L)
            }
        }
    }
}
