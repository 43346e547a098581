package app.header

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Throttle window of debounced clicks. The first commit kept only the unit (milliseconds, on the
 * computation scheduler); this value is a stand-in.
 */
private const val DEBOUNCE_MILLIS = 1000L

object ClickDebouncer {
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?) {
        val clicks = RxView.clicks(view)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        ObjectHelper.requireNonNull(unit, "unit is null")
        ObjectHelper.requireNonNull(scheduler, "scheduler is null")
        // Clicks from view are timed in milliseconds on the scheduler checked above; the first of
        // each window is passed on to listener as a click on view.
        clicks.throttleFirst(DEBOUNCE_MILLIS, unit, scheduler)
            .subscribe { listener?.onClick(view) }
    }
}
