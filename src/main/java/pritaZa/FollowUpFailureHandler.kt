package pritaZa

import android.util.Log
import f5.session.F5Session

/**
 * The follow-up data could not be loaded. The login goes on with the sensor step.
 */
class FollowUpFailureHandler(
    private val pritaZa: PritaZaManager,
    private val session: F5Session,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Log.d("PritaZa", "follow up failed: ${p1 as Throwable}")
        pritaZa.fetchSensorData(session, branch)
    }
}
