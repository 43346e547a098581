package app.animation

/**
 * One animation of a states animator: its id, the animation resource it plays and its style, the
 * repeat count it plays with (-1 repeats forever, 0 plays once).
 */
data class AnimationState(val id: Int, val animation: Int, val style: Int)

/** The name the animation sequencer and ResultsViewModel give an AnimationState. */
typealias AnimationStyle = AnimationState
