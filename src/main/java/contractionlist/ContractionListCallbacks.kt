package contractionlist

/**
 * Host of the contraction history list: told when the list's entry animation has ended.
 */
interface ContractionListCallbacks {
    fun onAnimationFinished()
}
