/*
 * Attaches a suppressed exception to a Throwable through reflection, looking up
 * Throwable.addSuppressed once, when AddSuppressedHolder is first used.
 */
package util.throwable

import java.lang.reflect.Method

open class SuppressedExceptions {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If the lookup found no method, the safe call skips the invoke and nothing is recorded.
        AddSuppressedHolder.addSuppressedMethod?.invoke(cause, exception)
    }



    object AddSuppressedHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            val getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

}
