package app.device

import org.apache.commons.lang3.function.FailableConsumer

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableConsumer's default bodies: c is the no-op consumer's accept; a is andThen. */
object o_2 {
    @JvmStatic
    fun c(t: Any?) {
    }

    @JvmStatic
    fun <T> a(first: FailableConsumer<T, Throwable>, after: FailableConsumer<in T, Throwable>?): FailableConsumer<T, Throwable> {
        requireNotNull(after)
        return FailableConsumer { t -> first.accept(t); after.accept(t) }
    }
}
