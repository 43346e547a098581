package app.network.intercept

import javax.inject.Provider

/**
 * The provider of AuthErrorInterceptor that app.network.ProvidersFactory (case 21) and
 * app.injection.FullClientFactory read: a new interceptor on each get().
 */
class AuthErrorInterceptorFactory : Provider<AuthErrorInterceptor> {
    override fun get(): AuthErrorInterceptor = AuthErrorInterceptor()

    companion object {
        @JvmField
        val INSTANCE = AuthErrorInterceptorFactory()
    }
}
