/*
 * Compares nullable values with null ordered first, and compares two objects key by key through
 * selector functions, returning the first nonzero result.
 */
package util.comparison

object ComparisonUtils {
    /**
     * The same reference, including both null, gives 0; for example (null, 5) gives -1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int =
        if (a === b) 0
        else if (a == null) -1
        else if (b == null) 1
        else (a as Comparable<Any>).compareTo(b)

    @JvmStatic
    fun <T> compareBySelectors(a: T, b: T, vararg selectors: (T) -> Comparable<*>?): Int {
        // At least one selector is required; calling with none throws IllegalArgumentException.
        require(selectors.size > 0)
        for (selector in selectors) {
            val sa = selector(a)
            val sb = selector(b)
            val diff = compareNullable(sa, sb)
            if (diff != 0)
                return diff
        }
        return 0
    }
}
