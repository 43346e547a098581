package app.contraction3

/**
 * State of the contraction timer. Observers branch on the ordinal, so the order is fixed.
 */
enum class ContractionState {
    IDLE,
    MEASURE_CONTRACTION_TIME,
    MEASURE_INTERVAL_BETWEEN_CONTRACTIONS
}
