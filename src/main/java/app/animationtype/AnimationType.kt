package app.animationtype

/**
 * How a states animator plays its animations.
 */
enum class AnimationType {
    LOTTIE
}
