package pritaZa

import com.renletix.obnetec.network.AuthTokenException

/**
 * Branch 0, the token step, replaces the original error with AuthTokenException. Other branches
 * forward the throwable unchanged (FailureLogger reports it, then logs it).
 */
class FailureHandler(
    private val pritaZa: PritaZaManager,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (branch != 0) {
            FailureLogger(pritaZa).invoke(p1)
        } else {
            pritaZa.reportError(AuthTokenException())
        }
    }
}
