package app.contraction2

import ti.d_2
import ti.e_2

// Wraps a Kotlin function so it can be used both as a consumer and as a list mapper
class FunctionAdapter(val kind: Int, val handler: (Any?) -> Any?) :
    d_2<Any?>, e_2<Any?, Any?> {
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
