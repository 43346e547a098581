package app.device

import org.apache.commons.lang3.function.FailableBiPredicate

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableBiPredicate's default bodies: h is the false predicate's test; a/b/c are and/negate/or. */
object n_2 {
    @JvmStatic
    fun h(t: Any?, u: Any?): Boolean = false

    @JvmStatic
    fun <T, U> a(p: FailableBiPredicate<T, U, Throwable>, other: FailableBiPredicate<in T, in U, Throwable>?):
        FailableBiPredicate<T, U, Throwable> {
        requireNotNull(other)
        return FailableBiPredicate { t, u -> p.test(t, u) && other.test(t, u) }
    }

    @JvmStatic
    fun <T, U> b(p: FailableBiPredicate<T, U, Throwable>): FailableBiPredicate<T, U, Throwable> =
        FailableBiPredicate { t, u -> !p.test(t, u) }

    @JvmStatic
    fun <T, U> c(p: FailableBiPredicate<T, U, Throwable>, other: FailableBiPredicate<in T, in U, Throwable>?):
        FailableBiPredicate<T, U, Throwable> {
        requireNotNull(other)
        return FailableBiPredicate { t, u -> p.test(t, u) || other.test(t, u) }
    }
}
