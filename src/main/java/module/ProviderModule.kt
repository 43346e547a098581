package module

import android.app.Application
import android.content.Context
import javax.inject.Provider

/**
 * The module that app.di.FeatureServiceProvider's cases 7 and 11 read their context from: the
 * application.
 */
class ProviderModule(private val application: Application) : Provider<Context> {
    override fun get(): Context = application
}
