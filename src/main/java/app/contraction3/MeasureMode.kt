package app.contraction3

/** What the contraction timer measures: a contraction or the interval between two. */
typealias MeasureMode = ContractionMode
