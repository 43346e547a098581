package pritaZa

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppGetSensorManagement
import com.renletix.maccabipregnancy.keptclasses.api.albedor.AlbeDorData
import f5.session.F5Session

/**
 * A step of the strong-login chain succeeded. The follow-up data is kept in the manager's
 * AlbeDorData and the sensor step follows; the sensor id is stored on the session and ends the
 * chain at the listener.
 */
class StepSuccessHandler(
    private val pritaZa: PritaZaManager,
    private val session: F5Session,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 is AlbeDorData) {
            pritaZa.albeDorData.pregnancyLobbyFollowUpData = p1.pregnancyLobbyFollowUpData
            pritaZa.albeDorData.innerLobbyData = p1.innerLobbyData
            pritaZa.albeDorData.detailsScreenData = p1.detailsScreenData
            pritaZa.albeDorData.remarks = p1.remarks
            pritaZa.fetchSensorData(session, branch)
        } else {
            val sensorManagement = p1 as PregnancyAppGetSensorManagement
            session.sensorAuthenticationId = sensorManagement.sensorAuthenticationId ?: ""
            pritaZa.notifyListener(branch, session.sensorAuthenticationId)
        }
    }
}
