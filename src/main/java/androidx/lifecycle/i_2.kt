package androidx.lifecycle

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** Lifecycle and its events. */
class i_2 {
    enum class a_2 { ON_PAUSE, ON_STOP }
}
