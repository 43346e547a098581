/*
 * Builds a v_2 on each get from a fresh builder. It passes the provided interceptor to builder.a
 * and sets r, t and s each to c_2.b(4, SECONDS) before construction.
 */
package app.injection

import mn.v_2
import nn.c_2
import oj.a_2
import java.util.concurrent.TimeUnit

class TimeoutClientFactory(
    private val builderProvider: a_2<v_2.a_2>,
    private val interceptorProvider: a_2<yn.a_2>
) : a_2<v_2> {
    override fun get(): v_2 {
        val builder = builderProvider.get()
        val interceptor = interceptorProvider.get()
        builder.a(interceptor)
        val timeUnit = TimeUnit.SECONDS
        builder.r = c_2.b(4L, timeUnit)
        builder.t = c_2.b(4L, timeUnit)
        builder.s = c_2.b(4L, timeUnit)
        val client = v_2(builder)
        return client
    }
}
