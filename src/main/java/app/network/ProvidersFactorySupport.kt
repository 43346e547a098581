package app.network

/*
 * The OkHttp, Retrofit and helper members ProvidersFactory calls, under the names it calls them.
 */

internal fun okhttp3.OkHttpClient.Builder.a(interceptor: okhttp3.Interceptor): okhttp3.OkHttpClient.Builder = addInterceptor(interceptor)

internal fun retrofit2.Retrofit.Builder.b(baseUrl: String): retrofit2.Retrofit.Builder = baseUrl(baseUrl)

internal fun retrofit2.Retrofit.Builder.d(): retrofit2.Retrofit = build()

internal fun <T> retrofit2.Retrofit.b(service: Class<T>): T = create(service)

/** The helper's resources, under the name ProvidersFactory's case 1 sets them by. */
internal var app.storage.FingerprintHelper.resourcesHolder: app.storage.ResourcesHolder
    get() = resources
    set(value) {
        resources = value
    }
