package i1

/** A keyed registry read only through its key set (a Map). */
typealias KeyedRegistry = Map<*, *>
