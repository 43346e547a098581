/*
 * Uses the same pattern with its own table of kinds: the lambda's result is cast by kind before
 * RxJava receives it, or ignored on the Consumer path.
 */
package app.callbacks

import android.graphics.pdf.PdfDocument
import com.obnetec.labssdk.data.tracking.model.LabsSdkTrackedTestResult
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as both callback interfaces; kind selects the result type of apply.
class Function1Bridge(val kind: Int, val function: Function1<Any?, Any?>) : Function<Any?, Any?>, Consumer<Any?> {
    override fun apply(p0: Any): Any? {
        // Kinds 5, 12 and 15 share the Pair cast, and any unlisted kind, such as 3, must return a
        // non-null Int.
        return when (kind) {
            0 -> function(p0) as SingleSource<*>
            2 -> function(p0) as PdfDocument
            5, 12, 15 -> function(p0) as Pair<*, *>
            14 -> function(p0) as LabsSdkTrackedTestResult
            else -> function(p0) as Int
        }
    }

    override fun accept(p0: Any?) {
        function(p0)
    }
}
