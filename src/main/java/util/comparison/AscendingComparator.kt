/*
 * Orders comparables by natural order; reversed() returns the DescendingComparator singleton
 * rather than a wrapper.
 */
package util.comparison

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> =
        DescendingComparator
}
