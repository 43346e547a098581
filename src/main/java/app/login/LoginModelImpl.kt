package app.login

import app.storage.FingerprintHelper
import com.renletix.obnetec.api.authtoken.model.AuthBody
import com.renletix.obnetec.network.F5Exception
import f5.session.F5Cookies
import f5.session.F5Session
import f5.session.F5SessionType
import f5.session.SessionStatus
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import pritaZa.FailureHandler
import pritaZa.PritaZaManager
import pritaZa.SuccessHandler

/**
 * Strong login: the F5 single sign-on (credentials, then the SAML hand-over) gives an active
 * session, and PritaZaManager takes it from there (token, customer and patient checks, follow-up,
 * sensor) up to the callback.
 */
class LoginModelImpl(
    @JvmField val pritaZaManager: PritaZaManager,
    @JvmField val fingerprintState: FingerprintHelper
) : LoginModel {

    override fun login(jalraDor: String, idNumber: String, password: String, callback: PritaZaManager.PritaZaCallback) {
        pritaZaManager.listener = callback
        val api = pritaZaManager.f5Authenticator.f5Api
        val session = Single.fromCallable {
            val authResponse = api.postAuthRequest(AUTH_PATH, "", AuthBody(idNumber, password, jalraDor)).execute()
            val auth = authResponse.body()
            // Refused credentials: the F5Exception the gateway's error redirects give
            // (AuthErrorInterceptor), whose EXPIRED status offers to try again.
            if (!authResponse.isSuccessful || auth == null || auth.jwt.isBlank()) {
                throw F5Exception().apply { status = SessionStatus.EXPIRED }
            }
            val authorization = "Bearer " + auth.jwt
            val response = api.fetchAuthResponse(AUTH_RESPONSE_PATH, authorization).execute().body()!!
            api.postSamlResponse(response.destination, response.payload.samlResponse, response.payload.relayState).execute()
            api.fetchPrgPage().execute()
            // The session cookies the SSO set, as name=value.
            val cookies = pritaZaManager.f5Authenticator.cookiesInterceptor.cookies
            val lastMrhSession = cookies["LastMRH_Session"].orEmpty().substringBefore(";")
            val mrhSession = cookies["MRHSession"].orEmpty().substringBefore(";")
            F5Session(
                status = F5Session.F5SessionStatus.ACTIVE,
                type = F5SessionType.F5_SESSION_STRONG,
                token = mrhSession.substringAfter("="),
                memberId = idNumber,
                memberIdCode = jalraDor.toInt(),
                cookies = F5Cookies(lastMrhSession, mrhSession)
            )
        }
        val successHandler = SuccessHandler(pritaZaManager)
        val failureHandler = FailureHandler(pritaZaManager, 1)
        val observer = ConsumerSingleObserver<F5Session>({ successHandler(it) }, { failureHandler(it) })
        session.subscribeOn(Schedulers.io()).subscribe(observer)
        pritaZaManager.disposables.add(observer)
    }

    /**
     * Whether the cipher a fingerprint scan unlocks can be set up: that needs an enrolled print.
     */
    fun initFingerprintCipher(): Boolean = fingerprintState.hasEnrolledFingerprints()

    companion object {
        /**
         * Relative to the F5 base URL; the first commit names no paths for the SSO requests, so these
         * are the sign-in stand-in's (stubs/StubServer.java).
         */
        const val AUTH_PATH = "sso/auth"
        const val AUTH_RESPONSE_PATH = "sso/response"
    }
}
