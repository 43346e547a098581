/*
 * Adapts a one-argument function into a LiveData observer that hands each changed value straight
 * to that function.
 */
package app.leadform

import androidx.lifecycle.Observer
import runtime.FunctionAdapter
import kotlin.jvm.functions.Function1

class FunctionObserver(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override final fun functionDelegate(): Function1<*, *> {
        return function
    }

    override final fun equals(other: Any?): Boolean {
        // Equality and hash code follow the wrapped function, so two wrappers of the same function
        // count as one observer.
        if (other is Observer<*> && other is FunctionAdapter) return (function.equals((other as FunctionAdapter).functionDelegate()))
        else return false

    }

    override final fun hashCode(): Int {
        return function.hashCode()
    }

    override final fun onChanged(value: Any?): Unit {
        function.invoke(value)
        return
    }
}
