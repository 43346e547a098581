package app.injection

import com.soltefen.mobile.GlassboxOkHttpProvider
import mn.v_2
import nn.c_2
import oj.a_2
import java.util.concurrent.TimeUnit

class GlassboxClientProvider(private val module: NetworkModule) : a_2<v_2.a_2> {

    /**
     * Each call returns a new builder with r, s and t set to 30 seconds and the Glassbox
     * interceptor added.
     */
    override fun get(): v_2.a_2 {
        val builder = v_2.a_2()
        with(builder) {
            val baseUrl = TimeUnit.SECONDS
            r = c_2.b(30, baseUrl)
            s = c_2.b(30, baseUrl)
            t = c_2.b(30, baseUrl)
            a(GlassboxOkHttpProvider.getInterceptor())
        }
        return builder
    }
}
