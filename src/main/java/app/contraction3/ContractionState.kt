package app.contraction3

/**
 * State of the contraction timer. Observers branch on the ordinal, so the order is fixed; code is
 * what DalroRoStore keeps in the preferences (0, the IDLE code, is also its default).
 */
enum class ContractionState(val code: Int) {
    IDLE(0),
    MEASURE_CONTRACTION_TIME(1),
    MEASURE_INTERVAL_BETWEEN_CONTRACTIONS(2)
}
