package androidx.lifecycle

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** ProcessLifecycleOwner: started/resumed counters (H, I), whether pause/stop were sent (J, K), its registry (M). */
class v_2(val M: Registry) {
    var H = 0
    var I = 0
    var J = false
    var K = false

    fun interface Registry {
        fun f(event: i_2.a_2)
    }
}
