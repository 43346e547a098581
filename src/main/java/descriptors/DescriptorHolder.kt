package descriptors

/**
 * Stand-in for a kotlin-reflect callable descriptor, named only by SwitchCallback branch 19: its
 * value parameters.
 */
open class DescriptorHolder(private val parameters: List<Any?>) {
    fun getParameters(): List<Any?> = parameters
}
