package prefs

import javax.inject.Provider

/*
 * The two preference stores app.di.FeatureServiceProvider's case 7 hands settings.SettingsRepository,
 * with their providers (a new store on each get()); the code names no member of them.
 */

interface PrefsStore

class SharedPrefsStore : PrefsStore

class EncryptedPrefsStore : PrefsStore

class SharedPrefsStore_Factory : Provider<PrefsStore> {
    override fun get(): PrefsStore = SharedPrefsStore()

    object Holder {
        @JvmField
        val INSTANCE = SharedPrefsStore_Factory()
    }
}

class EncryptedPrefsStore_Factory : Provider<PrefsStore> {
    override fun get(): PrefsStore = EncryptedPrefsStore()

    object Holder {
        @JvmField
        val INSTANCE = EncryptedPrefsStore_Factory()
    }
}
