package settings

import android.content.Context
import prefs.PrefsStore

/**
 * The settings over a plain and an encrypted preference store (app.di.FeatureServiceProvider's case
 * 7); the code names no member of it.
 */
class SettingsRepository(val context: Context, val sharedPrefsStore: PrefsStore, val encryptedPrefsStore: PrefsStore)
