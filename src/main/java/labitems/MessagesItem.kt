package labitems

/** The comments row of the lab results list. */
typealias MessagesItem = app.feature.model.CommentsItem
