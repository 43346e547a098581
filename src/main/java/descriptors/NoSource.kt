package descriptors

/**
 * Stand-in for kotlin-reflect's "no source element" marker, named only by SwitchCallback branch 8.
 */
object NoSource {
    @JvmField
    val NO_SOURCE: Any = NoSource
}
