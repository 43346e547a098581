package app.contraction2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function so it can be used both as a consumer and as a list mapper
class FunctionAdapter(val kind: Int, val handler: (Any?) -> Any?) :
    Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        handler.invoke(t)
    }

    /**
     * The handler must return a List or null; any other result throws ClassCastException.
     */
    override fun apply(t: Any): List<*>? {
        return handler.invoke(t) as List<*>?
    }

}
