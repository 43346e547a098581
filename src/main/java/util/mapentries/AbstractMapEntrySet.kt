/*
 * Routes set membership and removal of map entries through entry-aware hooks that subclasses
 * implement or override.
 */
package util.mapentries

internal abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    /**
     * The unchecked cast lets any entry reach the base removal.
     */
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry as E)
    }
}
