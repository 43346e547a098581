package util

/** Puts one key/value pair, returning next: lets map entries be chained in one expression. */
object MapEntries {
    @JvmStatic
    fun put(value: Any, map: MutableMap<Any, Any>, key: Any, next: Any): Any {
        map[key] = value
        return next
    }
}
