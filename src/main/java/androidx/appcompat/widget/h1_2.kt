package androidx.appcompat.widget

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** AppCompat's tooltip handler: a() hides its popup. */
open class h1_2(val hide: () -> Unit) {
    fun a() = hide()

    /** Shows the tooltip; the library runs its own copy. */
    fun c(fromTouch: Boolean): Unit = throw UnsupportedOperationException("the library runs its own copy")
}
