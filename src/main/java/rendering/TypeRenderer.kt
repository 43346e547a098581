package rendering

/** The type renderer, under the name DispatchingFunction imports. */
typealias TypeRenderer = tl.TypeRenderer
