/*
 * Wraps one lambda as both an RxJava Consumer and a Function. apply casts the result to
 * PreviewFile? for code 3 and to Unit? otherwise, which throws for any other return type.
 */
package app.articles

import com.renletix.obnetec.api.model.common.PreviewFile
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionConsumer(private val code: Int, private val function: (Any?) -> Any?) : Consumer<Any?>, Function<Any, Any?> {
    override fun accept(data: Any?) {
        function(data)
    }

    override fun apply(input: Any): Any? = when (code) {
        3 -> function(input) as PreviewFile?
        else -> function(input) as Unit?
    }
}
