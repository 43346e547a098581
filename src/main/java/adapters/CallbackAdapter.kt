package adapters

import io.reactivex.functions.Consumer

/** A Consumer that passes each value to function (kind tells the call sites apart). */
class CallbackAdapter(val kind: Int, val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
