package app.callbacks

import app.configuration.ConfigurationApi
import app.configuration.ConfigurationDependencies
import app.configuration.ConfigurationMapper
import app.logout.LogoutManager
import app.mapping.AppExecutorsFactory
import f5.session.SessionManager2
import f5.session.SessionManagerHolder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/*
 * The names ProviderFactory reads on the types it builds, joined to the members those types have.
 */

/** The provider object, under the name the tables read it by. */
val AppExecutorsFactory.INSTANCE: AppExecutorsFactory
    get() = this

var ConfigurationDependencies.configurationApi: ConfigurationApi?
    get() = api
    set(value) {
        api = value
    }

var ConfigurationDependencies.configurationMapper: ConfigurationMapper?
    get() = mapper
    set(value) {
        mapper = value
    }

var SessionManagerHolder.sessionManager: SessionManager2?
    get() = manager
    set(value) {
        manager = value
    }

var SessionManagerHolder.logoutManager: LogoutManager?
    get() = storage
    set(value) {
        storage = value
    }

/** The builder's own (modifiable) interceptor list. */
val OkHttpClient.Builder.interceptors: MutableList<Interceptor>
    get() = interceptors()

/** The builder's own (modifiable) converter list. */
val Retrofit.Builder.converterFactories: MutableList<Converter.Factory>
    get() = converterFactories()
