/*
 * Supplies a new OkHttpClient.Builder on each get, preset with 30-second connect, read and write
 * timeouts and the interceptor from GlassboxOkHttpProvider.
 */
package app.injection

import com.soltefen.mobile.GlassboxOkHttpProvider
import okhttp3.OkHttpClient
import javax.inject.Provider
import java.util.concurrent.TimeUnit

class GlassboxClientProvider(private val module: NetworkModule) : Provider<OkHttpClient.Builder> {

    override fun get(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        with(builder) {
            val baseUrl = TimeUnit.SECONDS
            connectTimeout(30, baseUrl)
            readTimeout(30, baseUrl)
            writeTimeout(30, baseUrl)
            // As an application interceptor, it runs once per call, not once per redirect or
            // retry.
            addInterceptor(GlassboxOkHttpProvider.getInterceptor())
        }
        return builder
    }
}
