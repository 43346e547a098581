package app.viewmodel4

import callbacks.ErrorConsumer
import callbacks.ListMapper

/**
 * Adapts a Kotlin function to the callback interfaces; [mode] selects how [apply] casts the result.
 */
class FunctionAdapter(callback: Any?, val mode: Int): ErrorConsumer, ListMapper {
    @Suppress("UNCHECKED_CAST")
    val callback: (Any?) -> Any? = callback as (Any?) -> Any?

    override fun accept(t: Any?) { callback(t) }
    /**
     * Modes 14 and 15 expect a Unit or null result; every other mode casts it to a nullable List.
     */
    override fun apply(t: Any?): Any? = when (this.mode) {
        14, 15 -> callback(t) as Unit?
        else -> callback(t) as List<*>?
    }
}
