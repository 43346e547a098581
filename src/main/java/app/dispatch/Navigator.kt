/*
 * Carries out the navigation action attached to an error dialog on a given activity. navigate
 * switches on the action's ordinal to choose between these steps: going back, finishing the
 * activity, restarting into the main or splash screen after clearing the session, opening the main
 * screen, opening the app's store listing, or opening the app's system settings. The session
 * cleaner must be assigned before either restart action runs, because both dereference it with !!.
 */
package app.dispatch

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.renletix.maccabipregnancy.ui.splash.view.PASplashActivity
import com.renletix.maccabipregnancy.ui.view.PregnancyAppMainActivity
import app.ui.widget.ActionDialog
import app.logout.LogoutManager as SessionCleaner
import f5.session.clear
import navigation.HomeNavigable
import sessionstate.SessionRepository

class Navigator {

    var dialog: ActionDialog? = null

    /**
     * Used by ordinals 3 and 4. A null value there throws NullPointerException.
     */
    var sessionCleaner: SessionCleaner? = null

    var errorPresenter: ErrorPresenter? = null

    var sessionRepository: SessionRepository? = null

    fun navigate(activity: AppCompatActivity, errorDialog: ErrorDialog) {
        val ordinal = errorDialog.action.ordinal
        val cleaner = sessionCleaner
        // Ordinal 0 and any ordinal above 7 reach the empty branch and do nothing.
        when (ordinal) {
            1 -> activity.supportFragmentManager.popBackStack()

            2 -> activity.finish()

            3 -> {
                cleaner!!.clear()
                val intent = Intent(activity, PregnancyAppMainActivity::class.java)
                // CLEAR_TOP reuses an existing main activity in the task and closes the activities
                // above it, instead of stacking a new one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }

            4 -> {
                cleaner!!.clear()
                val intent = Intent(activity, PASplashActivity::class.java)
                intent.putExtra("FETCH_CONFIGURATION_BUNDLE", true)
                // The whole task is finished before the splash screen starts. The boolean extra
                // tells the splash screen to fetch configuration again.
                activity.finishAffinity()
                activity.startActivity(intent)
            }

            // Requires the activity to implement HomeNavigable, or the cast throws. When
            // canOpenMain returns false, nothing happens.
            5 -> if ((activity as HomeNavigable).canOpenMain()) {
                val intent = Intent(activity, PregnancyAppMainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }

            6 -> {
                // Uses a VIEW intent limited to one package. If that package is not installed,
                // startActivity throws ActivityNotFoundException.
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
            }

            7 -> {
                val intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Targets the system details screen for this app's own package name.
                intent.setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }

            else -> {
            }
        }
    }
}
