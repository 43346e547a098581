package i6

/** Puts one key/value pair, returning next: lets map entries be chained in one expression. */
object MapOutline {
    @JvmStatic
    fun <K, V> putAndNextKey(value: V, map: MutableMap<K, V>, key: K, next: K): K {
        map[key] = value
        return next
    }
}
