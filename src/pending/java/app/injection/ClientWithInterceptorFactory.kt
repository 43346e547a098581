package app.injection

import okhttp3.OkHttpClient as v_2
import oj.a_2

class ClientWithInterceptorFactory(
    private val builderProvider: a_2<v_2.Builder>,
    private val interceptorProvider: a_2<okhttp3.logging.HttpLoggingInterceptor>
) : a_2<v_2> {
    override fun get(): v_2 {
        val builder = builderProvider.get()
        val interceptor = interceptorProvider.get()
        // The interceptor is appended to list d before the client is built.
        builder.networkInterceptors().add(interceptor)
        val client = builder.build()
        return client
    }
}
