package app.device

import app.callbacks.DispatchAdapter
import org.apache.commons.lang3.function.FailableIntPredicate

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableIntPredicate's default bodies: h is the false predicate's test; a/b/c are and/negate/or. */
object z_2 {
    @JvmStatic
    fun h(value: Int): Boolean = false

    @JvmStatic
    fun a(p: DispatchAdapter, other: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        requireNotNull(other)
        return FailableIntPredicate { v -> p.test(v) && other.test(v) }
    }

    @JvmStatic
    fun b(p: DispatchAdapter): FailableIntPredicate<Throwable> = FailableIntPredicate { v -> !p.test(v) }

    @JvmStatic
    fun c(p: DispatchAdapter, other: FailableIntPredicate<Throwable>?): FailableIntPredicate<Throwable> {
        requireNotNull(other)
        return FailableIntPredicate { v -> p.test(v) || other.test(v) }
    }
}
