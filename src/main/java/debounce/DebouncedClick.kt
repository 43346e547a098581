package debounce

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Throttle window of debounced clicks. The first commit kept only the unit (milliseconds, on the
 * computation scheduler, as app.header.ClickDebouncer shows); this value is a stand-in.
 */
private const val DEBOUNCE_MILLIS = 1000L

/**
 * Passes only the first click of each throttle window on to listener, as a click on this view.
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    val view = this
    RxView.clicks(view)
        .throttleFirst(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
        .subscribe { listener?.onClick(view) }
}
