/*
 * Assembles a v_2 from a fresh builder and five providers on each get. The session, port-override
 * and loggerProvider results go through builder.a, while the auth-error and interceptorProvider
 * objects are appended to builder.d. The builder is then passed to v_2.
 */
package app.injection

import app.network.InterceptorFactory
import app.network.PortOverrideInterceptor
import app.network.ProvidersFactory
import app.network.intercept.AuthErrorInterceptor
import app.network.intercept.AuthErrorInterceptorFactory
import f5.session.F5SessionInterceptor
import mn.v_2
import oj.a_2

class FullClientFactory(
    private val builderProvider: a_2<v_2.a_2>,
    private val authProvider: a_2<F5SessionInterceptor>,
    private val interceptorProvider: a_2<yn.a_2>,
    private val loggerProvider: ProvidersFactory
) : a_2<v_2> {

    /**
     * These two are not constructor parameters; they always come from the factories' INSTANCE
     * objects.
     */
    private val serviceProvider: a_2<PortOverrideInterceptor> = InterceptorFactory.INSTANCE
    private val retryInterceptorProvider: a_2<AuthErrorInterceptor> = AuthErrorInterceptorFactory.INSTANCE

    override fun get(): v_2 {
        val builder = builderProvider.get()
        val session = authProvider.get()
        val portOverride = serviceProvider.get()
        val logger = interceptorProvider.get()
        val baseUrl = loggerProvider.get()
        val authError = retryInterceptorProvider.get()

        builder.a(session)
        builder.a(portOverride)
        builder.a(baseUrl)
        // Additions to d keep call order, so authError precedes logger in that list.
        builder.d.add(authError)
        builder.d.add(logger)
        return v_2(builder)
    }
}
