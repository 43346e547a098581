package start

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Seeds a registered user, "דנה" with [fetuses] fetuses and a last period [daysSinceLastPeriod] days
 * ago, in the prefs UserDataManager reads (AppComponent builds it on "obnetec_online").
 */
fun seedRegisteredUser(daysSinceLastPeriod: Long, fetuses: Int = 1) {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("obnetec_online", Context.MODE_PRIVATE).edit()
        .putLong(UserDataManager.PREGNANCY_APP_LAST_PERIOD_DATE_KEY,
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysSinceLastPeriod))
        .putString(UserDataManager.PREGNANCY_APP_USER_NAME_KEY, "דנה")
        .putInt(UserDataManager.PREGNANCY_APP_NUM_OF_OBVATIA_KEY, fetuses)
        .commit()
}

/** Seeds a registered user (see [seedRegisteredUser]), starts the stand-in server and launches the app: home. */
fun launchHome(daysSinceLastPeriod: Long, fetuses: Int = 1): FragmentActivity {
    seedRegisteredUser(daysSinceLastPeriod, fetuses)
    StubServerProcess.start()
    return StartApp.launch() as FragmentActivity
}
