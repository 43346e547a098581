package start

import com.renletix.maccabipregnancy.database.PregnancyAppDataBase

/**
 * Forgets the database the app's companion keeps, so the next test's app opens its own: the
 * companion outlives the application in Robolectric's sandbox, which later tests share.
 */
fun freshDatabase() {
    PregnancyAppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}
