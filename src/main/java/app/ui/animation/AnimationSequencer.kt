/*
 * Plays a list of AnimatedItem steps one after another. animateStep hides every view held in
 * itemsById, then shows and styles the step at stepIndex. When a later step exists, it attaches a
 * StepAnimatorListener whose end callback calls animateStep again with the next index, and only
 * then starts playback.
 */
package app.ui.animation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.animation.AnimationStyle
import app.animation.StatesAnimatorViewData
import app.lottie.AnimatedItem
import javax.inject.Inject

class AnimationSequencer @Inject constructor() {

    val itemsById = hashMapOf<Int, AnimatedItem>()
    var sequence: StatesAnimatorViewData? = null
    var context: Context? = null
    var container: FrameLayout? = null

    companion object {
    @JvmStatic
    fun firstItemId(sequence: StatesAnimatorViewData): Int {
        // Yields the first id of the first series, or -1 when either list is empty.
        return if (sequence.animationsSeriesList.isNotEmpty() && sequence.animationsSeriesList[0].animationIdList.isNotEmpty()) {
            sequence.animationsSeriesList[0].animationIdList[0]
        } else -1
    }
    }

    fun animateStep(
        steps: ArrayList<AnimatedItem>,
        stepIndex: Int,
        endStyles: Map<Int, AnimationStyle>
    ) {
        val currentItem = steps[stepIndex]
        // Only views registered in itemsById are hidden, so a step that is missing from the map
        // keeps its current visibility.
        itemsById.entries.forEach { (_, v) ->
            v.view.visibility = View.GONE
        }
        currentItem.view.visibility = View.VISIBLE
        endStyles[currentItem.id]?.let { currentItem.applyStyle(it.style) }
        val nextIndex = stepIndex + 1
        // If there are more items, add a listener that calls to the same method with the next index:
        if (nextIndex < steps.size) {
            currentItem.listener = StepAnimatorListener(
                currentItem,
                this,
                steps,
                nextIndex,
                endStyles
            )
        }
        currentItem.play()
    }
}
