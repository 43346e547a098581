/*
 * Adapts one Kotlin lambda for RxJava use. As a Function, it checks the lambda's result against a
 * type picked by kind; as a Consumer, it simply runs the lambda.
 */
package app.callbacks

import com.obnetec.labssdk.data.compare.model.LabsSdkCompareData
import com.obnetec.labssdk.sdk.misc.LabsSdkPreviewFile
import java.io.File
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as both callback interfaces; kind selects the result type of apply.
class Function1Adapter(val kind: Int, val function: Function1<Any?, Any?>) : Function<Any?, Any?>, Consumer<Any?> {
    override fun apply(p0: Any): Any? {
        // Every cast is non-nullable, so a null or wrongly typed result throws ClassCastException
        // here rather than later downstream. For example, kind 4 returning a String fails.
        return when (kind) {
            0 -> function(p0) as SingleSource<*>
            1 -> function(p0) as SingleSource<*>
            4 -> function(p0) as File
            7 -> function(p0) as LabsSdkCompareData
            10, 12, 16, 19 -> function(p0) as LabsSdkPreviewFile
            15 -> function(p0) as Pair<*, *>
            else -> function(p0) as String
        }
    }

    /**
     * The lambda's result is discarded, so no kind check applies.
     */
    override fun accept(p0: Any?) {
        function(p0)
    }
}
