package debounce

import android.view.View
import app.header.ClickDebouncer

/**
 * Passes only the first click of each throttle window on to listener, as a click on this view
 * (the extension form of app.header.ClickDebouncer).
 */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) =
    ClickDebouncer.setDebouncedClickListener(this, listener)
