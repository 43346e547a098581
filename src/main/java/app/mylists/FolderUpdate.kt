package app.mylists

/** A my-lists lobby's state: its title, its cover and its tabs (string-array) resources. */
typealias FolderUpdate = Triple<Int, Int, Int>

val FolderUpdate.titleResId: Int get() = first
val FolderUpdate.backgroundResId: Int get() = second
val FolderUpdate.tabsArrayResId: Int get() = third
