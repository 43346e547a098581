/*
 * Tests the medical-record login through the MedicalRecordLogin and StartApp helpers. The cases
 * are a listed member reaching the lobby and its four buttons, refusals for a wrong password and
 * for an underage member, fingerprint login, the ID check digit, and the entitlement gate. The UI
 * tests click views, settle so background work completes, and then start by hand the intents each
 * activity sent. The last two tests call IdNumberPresenter and AuthResultHandler directly, without
 * going through the login screen.
 */
package login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.widget.EditText
import app.fingerprint.FingerprintDialogFragment
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.idnumber.IdNumberPresenter
import com.renletix.maccabipregnancy.R
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppAge
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetails
import com.renletix.obnetec.exceptions.login.InvalidUserLoginStatusException
import com.renletix.obnetec.exceptions.login.NoObnetecMembershipException
import com.renletix.obnetec.exceptions.login.UnderageUserException
import com.renletix.obnetec.exceptions.login.UpdatePasswordException
import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity
import f5.session.F5Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import pritaZa.AuthResultHandler
import pritaZa.PritaZaManager
import start.StartApp
import start.StubServerProcess

/** The medical-record login and its lobby. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun listedMemberLogsInAndHerLobbyButtonsReachTheirScreens() {
        val lobby = MedicalRecordLogin.logIn() as FragmentActivity
        assertTrue(lobby is LoginSuccessActivity)
        // Her follow-up record, fetched during the login: estimated delivery and last period.
        val texts = StartApp.texts(lobby.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("12/10/25", "05/01/25", "Urine self-test")))

        val nav = StartApp.navController(lobby)
        // Each button is clicked from the medical-record fragment and the destination's name is
        // recorded. The back stack is then popped to that fragment, keeping it, so the next click
        // starts from the same place.
        val destinations = listOf(R.id.albeDorButton, R.id.ultrasoundButton, R.id.jallaLinButton, R.id.labResultsButton).map { button ->
            lobby.findViewById<View>(button).performClick()
            StartApp.settle(10)
            // Resource entry names are compared rather than ids, so a failure prints readable
            // destination names.
            val reached = lobby.resources.getResourceEntryName(nav.currentDestination!!.id)
            nav.popBackStack(R.id.pregnancyAppMedicalRecordFragment, false)
            StartApp.settle(3)
            reached
        }
        assertEquals(listOf("paAlbeDorLobbyFragment", "pregnancyAppTestsResultsFragment", "pregnancyAppJallaLinFragment",
            "pregnancyAppLabResultsFragment"), destinations)
    }

    @Test
    fun wrongPasswordIsRefusedAndAnUnderageMemberGetsTheUnderageMessage() {
        val login = MedicalRecordLogin.open(MedicalRecordLogin.home())
        assertTrue(login is LoginActivity)

        // Here the null result goes with the refusal dialog checked next.
        assertNull(MedicalRecordLogin.submit(login, password = "4321"))
        val refused = ShadowDialog.getLatestDialog()
        assertTrue(StartApp.texts(refused.window!!.decorView).containsAll(listOf("Identification failed", "Id or date not correspond")))
        // The dialog is dismissed before the next attempt on the same login screen.
        refused.dismiss()

        // 000000026 is 17: the entitlement gate refuses her after the sign-in itself succeeded.
        assertNull(MedicalRecordLogin.submit(login, idNumber = "000000026"))
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("User underage login"))
        // After the refusal the session is INACTIVE, so the refused member is not left signed in.
        assertEquals(F5Session.F5SessionStatus.INACTIVE,
            (login as LoginActivity).loginRepository.pritaZaManager.sessionManager.f5SessionHolder.state.status)
    }

    /**
     * With a fingerprint enrolled, the login offers it; accepted, the next credential login
     * registers a print in FingerprintDialogFragment, and after a logout the print alone logs in.
     */
    @Test
    fun fingerprintRegisteredAtTheCredentialLoginLogsInTheNextTime() {
        // Robolectric shadows make the device report fingerprint hardware, one enrolled print and
        // the granted permission, so the login offers the fingerprint.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        val prints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        prints.setIsHardwareDetected(true)
        prints.setDefaultFingerprints(1)
        val home = MedicalRecordLogin.home()
        val login = MedicalRecordLogin.open(home) as LoginActivity
        StartApp.settle(5)
        // Accepts the fingerprint offer with the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()

        // Expects FingerprintDialogFragment to be shown, makes the shadow report a successful
        // scan, and starts the activity the login sent after it.
        fun scanned(activity: LoginActivity): FragmentActivity {
            StartApp.settle(5)
            assertTrue(activity.supportFragmentManager.findFragmentByTag("FingerprintDialogFragment") is FingerprintDialogFragment)
            prints.authenticationSucceeds()
            StartApp.settle(20)
            return StartApp.start(shadowOf(activity).nextStartedActivity) as FragmentActivity
        }
        // The first login types the member's ID and password; the fingerprint scan follows it
        // inside scanned.
        login.findViewById<EditText>(R.id.textInputEditText).setText(MedicalRecordLogin.MEMBER)
        login.findViewById<EditText>(R.id.textInputEditTextPassword).setText(MedicalRecordLogin.PASSWORD)
        login.findViewById<View>(R.id.btnEnter).performClick()
        StartApp.settle(30)
        assertTrue(scanned(login) is LoginSuccessActivity)

        // Logs out through the same manager, so the login must be opened again.
        login.loginRepository.pritaZaManager.logout.logout()
        // This second login types no ID or password; only the scan is made.
        val lobby = scanned(MedicalRecordLogin.open(home) as LoginActivity)
        assertTrue(StartApp.texts(lobby.window.decorView).contains("12/10/25"))
    }

    /** The ID number's check digit: padded to nine digits, every second digit doubled, the sum a multiple of 10. */
    @Test
    fun idNumberCheckDigit() {
        val ids = IdNumberPresenter()
        // Worked case: "18" is padded to 000000018. With weights 1 and 2 alternating from the
        // left, the 1 is doubled to 2 and the 8 stays 8, giving a sum of 10. For 000000026 the sum
        // is 4 + 6 = 10.
        assertTrue(ids.isValidIdNumber("18") && ids.isValidIdNumber("000000018") && ids.isValidIdNumber("000000026"))
        // For 000000027 the sum is 4 + 7 = 11, and for "19" it is 2 + 9 = 11, so neither passes.
        assertFalse(ids.isValidIdNumber("19") || ids.isValidIdNumber("000000027") || ids.isValidIdNumber("0"))
    }

    /** The entitlement gate on the member's details: each refusal its own exception and message. */
    @Test
    fun entitlementGateRefusesEachCaseWithItsOwnException() {
        StubServerProcess.start()
        val login = StartApp.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)) as LoginActivity
        val pritaZa = login.loginRepository.pritaZaManager
        val refusals = mutableListOf<Throwable>()
        // The listener collects every failure. onSuccess does nothing, so a case that passed would
        // leave no entry and the count check below would fail.
        pritaZa.listener = object : PritaZaManager.PritaZaCallback {
            override fun onSuccess(branch: Int, message: String) = Unit
            override fun onFailure(exception: Throwable) { refusals.add(exception) }
        }
        fun details(age: Int, membership: Int, loginStatus: Int) =
            PregnancyAppPatientDetails(membership, loginStatus, PregnancyAppAge(age, 0, 0, 0))
        // In order, these are age 18 with membership 1, age 19 with membership 0, and age 40 with
        // login status 2 and then 1.
        listOf(details(18, 1, 0), details(19, 0, 0), details(40, 1, 2), details(40, 1, 1)).forEach {
            // Each call gets its own new F5Session, and the handler reports its outcome through
            // pritaZa's listener.
            AuthResultHandler(pritaZa, F5Session(), 1).invoke(it)
        }
        // The test settles once after all four calls and then expects the failures in the same
        // order as the calls.
        StartApp.settle()
        assertEquals(listOf(UnderageUserException::class, NoObnetecMembershipException::class, UpdatePasswordException::class,
            InvalidUserLoginStatusException::class), refusals.map { it::class })
        // Besides having distinct types, the four exceptions carry four distinct messages.
        assertEquals(4, refusals.map { it.message }.distinct().size)
    }
}
