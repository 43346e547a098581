/*
 * Builds a v_2 on each get: it fetches a builder and an interceptor, appends the interceptor to
 * builder.d, then wraps the builder.
 */
package app.injection

import mn.v_2
import oj.a_2

class ClientWithInterceptorFactory(
    private val builderProvider: a_2<v_2.a_2>,
    private val interceptorProvider: a_2<yn.a_2>
) : a_2<v_2> {
    override fun get(): v_2 {
        val builder = builderProvider.get()
        val interceptor = interceptorProvider.get()
        builder.d.add(interceptor)
        val client = v_2(builder)
        return client
    }
}
