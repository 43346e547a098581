/*
 * Interprets the result of one authentication step, chosen by branch. Branch 0 expects a token
 * response and moves on to loading customer info when the token is non-blank. Any other branch
 * expects patient details, which must pass checks on age, then membership status, then login
 * status before follow-up data is requested. The first check that fails reports its own exception
 * through reportError, which logs out and notifies the listener.
 */
package pritaZa

import com.renletix.obnetec.api.model.authtoken.AuthTokenResponse
import com.renletix.obnetec.exceptions.login.InvalidUserLoginStatusException
import com.renletix.obnetec.exceptions.login.NoObnetecMembershipException
import com.renletix.obnetec.exceptions.login.UnderageUserException
import com.renletix.obnetec.exceptions.login.UpdatePasswordException
import com.renletix.obnetec.network.AuthTokenException
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientDetails
import f5.session.F5Session
import io.reactivex.internal.observers.ConsumerSingleObserver

class AuthResultHandler(
    private val pritaZa: PritaZaManager,
    private val session: F5Session,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // loadCustomerInfo uses branch 1 for the patient-details step; the cast throws
        // ClassCastException if p1 is of another type.
        if (branch != 0) {
            val membership = p1 as PregnancyAppPatientDetails
            // A missing age counts as underage: years of null or 18 both report
            // UnderageUserException, while 19 passes.
            if ((membership.age?.years != null) && (membership.age.years >= 19)) {
                // Only a membership status of exactly 1 passes; null or any other value reports
                // the no-membership exception.
                if (membership.membership_status != null && membership.membership_status as Int == 1) {
                    if (membership.user_login_status != null &&
                        membership.user_login_status as Int == 0) {
                        // Only status 0 reaches this point, so loginStatus is always 0 when it is
                        // handed to both follow-up handlers.
                        val loginStatus = membership.user_login_status as Int
                        val followUp = pritaZa.albeDorRepository.getFollowUp(
                            session.idType.toString(),
                            session.idNumber
                        )
                        val followUpHandler = StepSuccessHandler(pritaZa, session, loginStatus)
                        val followUpFailureHandler = FollowUpFailureHandler(pritaZa, session, loginStatus)
                        // Subscribing starts the follow-up request; its result goes to
                        // StepSuccessHandler and its error to FollowUpFailureHandler.
                        followUp.subscribe(ConsumerSingleObserver<Any?>({ followUpHandler(it) }, { followUpFailureHandler(it) }))
                    } else if (membership.user_login_status != null && membership.user_login_status as Int == 2) {
                        // Status 2 gets its own exception; null and every other non-zero status
                        // fall to the generic invalid-status exception.
                        pritaZa.reportError(UpdatePasswordException("Strong login is not permitted for usersLoginStatus is 2"))
                    } else {
                        pritaZa.reportError(InvalidUserLoginStatusException("Strong login is not permitted for usersLoginStatus is not 0"))
                    }
                } else {
                    pritaZa.reportError(NoObnetecMembershipException("Strong login is not permitted for users that have no membership"))
                }
            } else {
                pritaZa.reportError(UnderageUserException("Strong login is not permitted for users that are younger than age 19"))
            }
        } else {
            val data = p1 as AuthTokenResponse
            // isBlank treats an empty token and a whitespace-only token alike as a failed token
            // step.
            if (data.authToken.isBlank()) {
                pritaZa.reportError(AuthTokenException())
            } else {
                pritaZa.loadCustomerInfo(session)
            }
        }
    }
}
