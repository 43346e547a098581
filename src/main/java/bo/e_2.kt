/*
 * Wraps an IOFunction f into new IO functional objects. a to d pass f's result on to a following
 * consumer or function, e and f run a function on the input before f, and g and h take f's input
 * from a supplier. Each builder checks its partner with requireNotNull, so a null partner fails
 * when the object is built, with IllegalArgumentException. The returned lambdas do no work until
 * they are invoked, and an IOException from f passes straight out of them.
 */
package bo

import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** IOFunction's default bodies: r is identity's apply; the others are its andThen/compose forms. */
object e_2 {
    @JvmStatic
    fun r(t: Any?): Any? = t

    @JvmStatic
    fun <T, R> a(f: IOFunction<T, R>, after: Consumer<in R>?): IOConsumer<T> {
        requireNotNull(after)
        return IOConsumer { t -> after.accept(f.apply(t)) }
    }

    @JvmStatic
    fun <T, R> b(f: IOFunction<T, R>, after: IOConsumer<in R>?): IOConsumer<T> {
        requireNotNull(after)
        return IOConsumer { t -> after.accept(f.apply(t)) }
    }

    @JvmStatic
    fun <T, R, V> c(f: IOFunction<T, R>, after: Function<in R, out V>?): IOFunction<T, V> {
        requireNotNull(after)
        return IOFunction { t -> after.apply(f.apply(t)) }
    }

    @JvmStatic
    fun <T, R, V> d(f: IOFunction<T, R>, after: IOFunction<in R, out V>?): IOFunction<T, V> {
        requireNotNull(after)
        return IOFunction { t -> after.apply(f.apply(t)) }
    }

    /**
     * Example: with f mapping a string to its length and before trimming it, the result maps " ab
     * " to "ab" and then to 2.
     */
    @JvmStatic
    fun <T, R, V> e(f: IOFunction<T, R>, before: Function<in V, out T>?): IOFunction<V, R> {
        requireNotNull(before)
        return IOFunction { v -> f.apply(before.apply(v)) }
    }

    @JvmStatic
    fun <T, R, V> f(f: IOFunction<T, R>, before: IOFunction<in V, out T>?): IOFunction<V, R> {
        requireNotNull(before)
        return IOFunction { v -> f.apply(before.apply(v)) }
    }

    /**
     * The returned supplier calls before.get() on every get, so each call sees the supplier's
     * current value.
     */
    @JvmStatic
    fun <T, R> g(f: IOFunction<T, R>, before: Supplier<out T>?): IOSupplier<R> {
        requireNotNull(before)
        return IOSupplier { f.apply(before.get()) }
    }

    @JvmStatic
    fun <T, R> h(f: IOFunction<T, R>, before: IOSupplier<out T>?): IOSupplier<R> {
        requireNotNull(before)
        return IOSupplier { f.apply(before.get()) }
    }
}
