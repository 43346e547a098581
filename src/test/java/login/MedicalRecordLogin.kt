package login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.renletix.maccabipregnancy.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import start.launchHome

/**
 * The app's own medical-record login, the way a member goes through it: home's medical-record
 * entry, the ID number and password, enter. Tests of the screens behind the login start here.
 */
object MedicalRecordLogin {
    /** A member the stand-in lists (stubs/stub-data.json): 31, active membership, login status 0. */
    const val MEMBER = "000000018"
    const val PASSWORD = "1234"

    /** Starts the app for a registered user and returns home (PregnancyAppMainActivity). */
    fun home(): Activity = launchHome(100)

    /** Taps home's medical-record entry and starts what it opens: the login, or the lobby while a session is active. */
    fun open(home: Activity): Activity = StartApp.openFrom(home, R.id.llMedicalRecordButton)

    /**
     * Types the ID number and password into the login screen and presses enter. Returns the lobby
     * (LoginSuccessActivity) the login opens, or null when a dialog refuses the login.
     */
    fun submit(login: Activity, idNumber: String = MEMBER, password: String = PASSWORD, settle: () -> Unit = StartApp::settle): Activity? {
        login.findViewById<EditText>(R.id.textInputEditText).setText(idNumber)
        login.findViewById<EditText>(R.id.textInputEditTextPassword).setText(password)
        login.findViewById<View>(R.id.btnEnter).performClick()
        repeat(100) {
            settle()
            val next = shadowOf(login).nextStartedActivity
            if (next != null) return StartApp.start(next).also { repeat(5) { settle() } }
            if (ShadowDialog.getLatestDialog()?.isShowing == true) return null
        }
        error("the login neither opened the lobby nor showed a dialog")
    }

    /** From the app's start to the lobby of the listed member. */
    fun logIn(): Activity = submit(open(home()))!!
}
