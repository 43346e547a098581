/*
 * Bundles an animation type with ordered series and an id-to-state map, both filled by the nested
 * builder.
 */
package app.animation

import app.animationtype.AnimationType

data class StatesAnimatorViewData(
    val animationType: AnimationType,
    val animationsSeriesList: List<AnimationSeries>,
    val idToAnimationStateMap: Map<Int, AnimationState>
) {

    class StatesAnimatorViewDataBuilder{
        val animationsSeriesList: ArrayList<AnimationSeries> = arrayListOf()
        val idToAnimationStateMap: HashMap<Int, AnimationState> = hashMapOf()

        /**
         * Needs addSeries first, or it returns without recording anything; a repeated id is
         * appended again but keeps its first map state. For example, addSeries(1, 10, 0, 100)
         * followed by ids 11 and 10 gives the list [10, 11, 10], and 10 still maps to (10, 0,
         * 100).
         */
        fun addAnimationState(animationId: Int, animationValue: Int){
            val series = animationsSeriesList.lastOrNull() ?: return
            series.animationIdList += animationId
            val animationsState = AnimationState(animationId, animationValue, -1)
            if (!idToAnimationStateMap.containsKey(animationId)) {
                idToAnimationStateMap[animationId] = animationsState
            }
        }

        fun addSeries(seriesId: Int, startId: Int, startValue: Int, endValue: Int){
            val animationsState = AnimationState(startId, startValue, endValue)
            if (!idToAnimationStateMap.containsKey(startId)) {
                idToAnimationStateMap[startId] = animationsState
            }
            animationsSeriesList += AnimationSeries(seriesId).apply { animationIdList += startId }
        }
    }
}
