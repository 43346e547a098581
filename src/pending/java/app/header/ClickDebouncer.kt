package app.header

import android.view.View
import androidx.fragment.app.d_2
import bj.z_2
import java.util.concurrent.TimeUnit

object ClickDebouncer {
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?) {
        val clicks = gh.a_2(view)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = mj.a_2.b
        a5.a_2.n(unit, "unit is null")
        a5.a_2.n(scheduler, "scheduler is null")
        // Clicks from view are timed in milliseconds on the scheduler checked above, then passed
        // on to listener through d_2.
        z_2(clicks, unit, scheduler)
            .j(d_2(listener, 17, view))
    }
}
