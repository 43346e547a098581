package eligibilityui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Observer callback that opens the URL it receives in the browser. A null or empty URL, or a
 * fragment without an activity, opens nothing.
 */
class OpenUrlEventHandler(private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val url = value as String?
        if (!url.isNullOrEmpty()) {
            fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
