package localization

import android.content.Context
import javax.inject.Provider

/**
 * What app.di.FeatureServiceProvider's case 11 builds from a resource id, the context and a string;
 * the code names no member of it, nor the values its two providers give.
 */
class LocalizedStringResolver(val resId: Int, val context: Context, val value: String?)

class StringProviderFactory : Provider<String?> {
    override fun get(): String? = null

    object Holder {
        @JvmField
        val INSTANCE = StringProviderFactory()
    }
}

class IntegerProviderFactory : Provider<Int> {
    override fun get(): Int = 0

    object Holder {
        @JvmField
        val INSTANCE = IntegerProviderFactory()
    }
}
