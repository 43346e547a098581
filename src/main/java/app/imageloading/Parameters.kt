/*
 * Wraps a String-to-Entry map as an immutable value with equality by content, a shared EMPTY
 * instance, and a Builder that starts from a copy of the entries. Equality and the hash code come
 * entirely from the map, and iteration walks a fresh list of key-entry pairs.
 */
package app.imageloading

/** An immutable map of named [Entry] values that iterates as key-entry pairs. */
class Parameters(
    private val entries: Map<String, Entry>,
) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    /**
     * Builds a list of pairs first, so iteration follows the map's order and cannot change the
     * map.
     */
    override fun iterator(): Iterator<Pair<String, Entry>> =
        entries.map { (key, value) -> key to value }.iterator()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    class Builder(parameters: Parameters) {

        /**
         * This is a mutable copy, so changes made through it leave the source Parameters
         * unchanged.
         */
        private val newEntries = parameters.entries.toMutableMap()

    }

    /** Holds no data, so every entry equals every other one. */
    class Entry {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Entry
        }

        /**
         * A constant 0 keeps the hash code consistent with equals, which treats every Entry as
         * equal.
         */
        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Entry(value=null, memoryCacheKey=null)"
        }
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }

}
