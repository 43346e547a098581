package descriptors

/**
 * Stand-in for a kotlin-reflect value parameter, named only by SwitchCallback branch 19: its index
 * and type.
 */
open class ArgumentEntry(private val index: Int, private val type: Any?) {
    fun getIndex(): Int = index
    fun getType(): Any? = type
}
