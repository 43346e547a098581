package app.injection

import okhttp3.OkHttpClient as v_2
import oj.a_2
import java.util.concurrent.TimeUnit

class TimeoutClientFactory(
    private val builderProvider: a_2<v_2.Builder>,
    private val interceptorProvider: a_2<okhttp3.logging.HttpLoggingInterceptor>
) : a_2<v_2> {
    override fun get(): v_2 {
        val builder = builderProvider.get()
        val interceptor = interceptorProvider.get()
        builder.addInterceptor(interceptor)
        val timeUnit = TimeUnit.SECONDS
        // All three timeouts are set to 4 seconds, replacing whatever the supplied builder held.
        builder.connectTimeout(4L, timeUnit)
        builder.writeTimeout(4L, timeUnit)
        builder.readTimeout(4L, timeUnit)
        val client = builder.build()
        return client
    }
}
