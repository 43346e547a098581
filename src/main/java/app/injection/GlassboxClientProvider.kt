package app.injection

import com.soltefen.mobile.GlassboxOkHttpProvider
import okhttp3.OkHttpClient as v_2
import javax.inject.Provider
import java.util.concurrent.TimeUnit

class GlassboxClientProvider(private val module: NetworkModule) : Provider<v_2.Builder> {

    /**
     * Each call returns a new builder with r, s and t set to 30 seconds and the Glassbox
     * interceptor added.
     */
    override fun get(): v_2.Builder {
        val builder = v_2.Builder()
        with(builder) {
            val baseUrl = TimeUnit.SECONDS
            connectTimeout(30, baseUrl)
            readTimeout(30, baseUrl)
            writeTimeout(30, baseUrl)
            addInterceptor(GlassboxOkHttpProvider.getInterceptor())
        }
        return builder
    }
}
