package pritaZa

import android.util.Log

/**
 * The sensor id could not be loaded. The login still ends at the listener, with no sensor id.
 */
class SensorFailureHandler(
    private val pritaZa: PritaZaManager,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Log.d("PritaZa", "sensor management failed: ${p1 as Throwable}")
        pritaZa.notifyListener(branch, "")
    }
}
