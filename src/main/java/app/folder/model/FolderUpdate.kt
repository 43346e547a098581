package app.folder.model

/** A folder update as the observers read it: first, second and third of any types. */
typealias FolderUpdate = Triple<*, *, *>
