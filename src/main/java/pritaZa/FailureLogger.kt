/*
 * Reports a step's throwable through reportError, then logs it; non-Throwable input fails the
 * cast.
 */
package pritaZa

import android.util.Log

class FailureLogger(private val pritaZa: PritaZaManager) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val t = p1 as Throwable
        pritaZa.reportError(t)
        Log.d("PritaZa", "handleFailed() called with: it = $t")
    }
}
