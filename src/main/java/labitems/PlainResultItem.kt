package labitems

/** A lab result given as long text. */
typealias PlainResultItem = app.feature.model.LongResultItem
