package labitems

/** A group header row of the lab results list. */
typealias GroupHeaderItem = app.feature.model.HeaderItem
