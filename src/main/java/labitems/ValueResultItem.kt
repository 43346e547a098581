package labitems

/** A numeric lab result. */
typealias ValueResultItem = app.feature.model.NumericResultItem
