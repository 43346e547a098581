package folders

/** A folder update: the files, the folder name and the count. */
typealias FolderUpdate<A, B, C> = Triple<A, B, C>
