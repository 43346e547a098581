package labitems

/** A lab result given as a single text detail. */
typealias MessageResultItem = app.feature.model.ShortLabItem
