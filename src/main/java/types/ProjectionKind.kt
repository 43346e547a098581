package types

/**
 * Stand-in for kotlin-reflect's projection variance, named only by DispatchingFunction branch 1.
 */
enum class ProjectionKind(private val label: String) {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    override fun toString(): String = label
}
