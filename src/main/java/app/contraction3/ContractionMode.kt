package app.contraction3

/**
 * What the elapsed-time flow measures: a contraction, or the interval between two.
 */
enum class ContractionMode {
    MEASURE_CONTRACTION,
    MEASURE_INTERVAL_BETWEEN_CONTRACTIONS
}
