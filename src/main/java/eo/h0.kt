package eo

import org.apache.commons.lang3.function.FailableLongPredicate

// Stand-in for an R8-outlined library helper that app.ui.ActionDispatcher still names.
/** FailableLongPredicate's negate body: e tests the negation of the predicate. */
object h0 {
    @JvmStatic
    fun e(predicate: FailableLongPredicate<*>, value: Long): Boolean = !predicate.test(value)
}
