package app.zenrivex

/**
 * States of one fetus-movement counting session, in the order ZenriVexTimer moves through them.
 */
enum class ZenriVexState {
    IDLE,
    STARTED,
    FIRST_MOVEMENT,
    SECOND_MOVEMENT,
    ENDED_SUCCESSFULLY,
    ENDED_UNSUCCESSFULLY
}
