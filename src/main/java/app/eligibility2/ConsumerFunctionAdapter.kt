/*
 * Adapts one untyped callback to RxJava's Consumer and Function interfaces, so the same lambda can
 * be passed wherever either is expected. accept hands each item to the callback and drops its
 * return value, while apply returns that value after a cast chosen by kind. The kind is fixed at
 * construction and shared by both methods.
 */
package app.eligibility2

import com.renletix.obnetec.api.model.common.PreviewFile
import result.ResultData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * kind changes behaviour only in apply. callback is invoked exactly once per accept or apply call.
 */
class ConsumerFunctionAdapter(private val kind: Int, private val callback: ((Any?) -> Any?)) :

    Consumer<Any?>, Function<Any?, Any> {

    /**
     * Every listed branch and the call after the when do the same thing. So for any kind, for
     * example 4 or 99, the callback runs once with t and its result is discarded.
     */
    override fun accept(t: Any?) {
        val callback1 = callback
        when (kind) {
            0 -> {
                callback1(t)
                return
            }
            1 -> {
                callback1(t)
                return
            }
            2 -> {
                callback1(t)
                return
            }
            3 -> {
                callback1(t)
                return
            }

            5 -> {
                callback1(t)
                return
            }
            6 -> {
                callback1(t)
                return
            }

            8 -> {
                callback1(t)
                return
            }
            9 -> {
                callback1(t)
                return
            }

            11 -> {
                callback1(t)
                return
            }
            12 -> {
                callback1(t)
                return
            }

            13 -> {
                callback1(t)
                return
            }
            14 -> {
                callback1(t)
                return
            }
            15 -> {
                callback1(t)
                return
            }
            16 -> {
                callback1(t)
                return
            }
            17 -> {
                callback1(t)
                return
            }
            18 -> {
                callback1(t)
                return
            }
            19 -> {
                callback1(t)
                return
            }
            20 -> {
                callback1(t)
                return
            }
            21 -> {
                callback1(t)
                return
            }

            23 -> {
                callback1(t)
                return
            }
            24 -> {
                callback1(t)
                return
            }
            25 -> {
                callback1(t)
                return
            }
            26 -> {
                callback1(t)
                return
            }
            27 -> {
                callback1(t)
                return
            }
            28 -> {
                callback1(t)
                return
            }
        }
        callback1(t)
    }

    /**
     * Casts the callback's result by kind: 4 and 7 expect Unit, 10 a PreviewFile, and every other
     * kind a ResultData. A result of another type, or null, makes the cast throw, and RxJava then
     * delivers that exception as the stream's error.
     */
    override fun apply(t: Any): Any {
        val callback = callback
        when (kind) {
            4 -> {
                return callback(t) as Unit
            }
            7 -> {
                return callback(t) as Unit
            }
            10 -> {
                return callback(t) as PreviewFile
            }
        }
        return callback(t) as ResultData
    }

}
