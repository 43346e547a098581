// Stand-in for the crash reporter's session-time recorder internal that only a merged library
// branch of app.background.tasks.BackgroundTask (case 3) names; that library runs its own copy.
// Just the members the branch calls.
package p6

import javax.inject.Provider

/** a gives the store the time is recorded into, c the clock. */
class b_2(@JvmField val a: Provider<Store>, @JvmField val c: Provider<Clock>) {
    interface Store {
        fun g(now: Long, elapsed: Long)
    }

    interface Clock {
        fun a(): Long
    }
}
