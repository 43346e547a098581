package eo

import app.callbacks.DispatchAdapter
import org.apache.commons.lang3.function.FailableDoublePredicate

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableDoublePredicate's default bodies: h is the false predicate's test; a/b/c are and/negate/or. */
object r_2 {
    @JvmStatic
    fun h(value: Double): Boolean = false

    @JvmStatic
    fun a(p: DispatchAdapter, other: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        requireNotNull(other)
        return FailableDoublePredicate { v -> p.test(v) && other.test(v) }
    }

    @JvmStatic
    fun b(p: DispatchAdapter): FailableDoublePredicate<Throwable> = FailableDoublePredicate { v -> !p.test(v) }

    @JvmStatic
    fun c(p: DispatchAdapter, other: FailableDoublePredicate<Throwable>?): FailableDoublePredicate<Throwable> {
        requireNotNull(other)
        return FailableDoublePredicate { v -> p.test(v) || other.test(v) }
    }
}
