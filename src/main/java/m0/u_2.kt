package m0

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** OneShotPreDrawListener under the shrunk name the checked-in code uses (m0.u_2): a runs the action before the next draw. */
object u_2 {
    @JvmStatic
    fun a(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
