package start

import android.content.Context
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Seeds a registered user, "דנה" with one fetus and a last period [daysSinceLastPeriod] days ago,
 * in the prefs UserDataManager reads (AppComponent builds it on "obnetec_online").
 */
fun seedRegisteredUser(daysSinceLastPeriod: Long) {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("obnetec_online", Context.MODE_PRIVATE).edit()
        .putLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY,
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceLastPeriod))
        .putString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, "דנה")
        .putInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, 1)
        .commit()
}
