package pj

/** The name G4's first-commit imports use for Triple. */
typealias FolderUpdate<A, B, C> = Triple<A, B, C>
