package login

import com.renletix.obnetec.ui.login.LoginActivity
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity
import f5.session.F5Session
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartApp
import java.util.concurrent.TimeUnit

/** The login session's keep-alive, its expiry after the inactivity time, and the logout that clears it. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun keepAliveRefreshesTheTokenAndAfterTheInactivityTimeHomeAsksToLogInAgain() {
        val home = MedicalRecordLogin.home()
        // The session's timers run on the computation scheduler: a test clock from here on.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val settle = { clock.triggerActions(); StartApp.settle() }
        val login = MedicalRecordLogin.open(home) as LoginActivity
        MedicalRecordLogin.submit(login, settle = settle)!!
        val lobby = StartApp.controller
        val pritaZa = login.loginRepository.pritaZaManager
        val session = pritaZa.sessionManager.f5SessionHolder

        // A minute later the keep-alive fetches the auth token again.
        val token = pritaZa.authTokenManager.authToken
        pritaZa.authTokenManager.authToken = ""
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        repeat(10) { settle() }
        assertEquals(token, pritaZa.authTokenManager.authToken)

        // While the session is active, home's medical-record entry opens the lobby.
        home.findViewById<android.view.View>(com.renletix.maccabipregnancy.R.id.llMedicalRecordButton).performClick()
        assertEquals(LoginSuccessActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // 270 s without an interaction end the session; the logout clears it.
        clock.advanceTimeBy(209, TimeUnit.SECONDS)
        settle()
        assertEquals(F5Session.F5SessionStatus.ACTIVE, session.state.status)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        repeat(3) { settle() }
        assertEquals(F5Session.F5SessionStatus.INACTIVE, session.state.status)
        assertTrue(pritaZa.authTokenManager.authToken.isEmpty() && pritaZa.userRepository.customerCache.isEmpty())

        // The lobby, left open and resumed now, signals the ended session (its observer does nothing more).
        lobby.pause().resume()
        settle()
        assertTrue(lobby.get() is LoginSuccessActivity && !lobby.get().isFinishing)
        lobby.pause().stop().destroy()

        assertTrue(MedicalRecordLogin.open(home) is LoginActivity)
    }
}
