package labitems

/** A lab result with a normal range. */
typealias RangeResultItem = app.feature.model.RangedLabItem
