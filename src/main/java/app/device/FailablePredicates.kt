/*
 * Four single-method predicate interfaces whose test may throw any Throwable, and one object per
 * interface with a static test that takes a predicate and its arguments and calls it. The type
 * parameter E never restricts what is thrown, since each test declares Throwable.
 */
package app.device

/**
 * Predicates that may throw, as the dispatchers implement them (each with only its test method),
 * and the helpers that run them.
 */
interface FailablePredicate<T, E : Throwable> {
    @Throws(Throwable::class)
    fun test(value: T): Boolean
}

interface FailableBiPredicate<T, U, E : Throwable> {
    @Throws(Throwable::class)
    fun test(first: T, second: U): Boolean
}

interface FailableDoublePredicate<E : Throwable> {
    @Throws(Throwable::class)
    fun test(value: Double): Boolean
}

interface FailableIntPredicate<E : Throwable> {
    @Throws(Throwable::class)
    fun test(value: Int): Boolean
}

object FailablePredicates {
    /**
     * The cast is unchecked: with erased generics a value of the wrong type passes here and fails
     * only where the predicate's own test uses it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    fun test(predicate: FailablePredicate<*, *>, value: Any?): Boolean =
        (predicate as FailablePredicate<Any?, Throwable>).test(value)
}

object BiPredicates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Throws(Throwable::class)
    fun test(predicate: FailableBiPredicate<*, *, *>, first: Any?, second: Any?): Boolean =
        (predicate as FailableBiPredicate<Any?, Any?, Throwable>).test(first, second)
}

object DoublePredicates {
    @JvmStatic
    @Throws(Throwable::class)
    fun test(predicate: FailableDoublePredicate<*>, value: Double): Boolean = predicate.test(value)
}

object FailableIntPredicates {
    @JvmStatic
    @Throws(Throwable::class)
    fun test(predicate: FailableIntPredicate<*>, value: Int): Boolean = predicate.test(value)
}
