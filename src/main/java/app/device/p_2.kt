package app.device

import org.apache.commons.lang3.function.FailableDoubleConsumer

// Stand-in for an R8-outlined library helper that app.callbacks.DispatchAdapter still names.
/** FailableDoubleConsumer's default bodies: c is the no-op accept; a is andThen. */
object p_2 {
    @JvmStatic
    fun c(value: Double) {
    }

    @JvmStatic
    fun a(first: FailableDoubleConsumer<Throwable>, after: FailableDoubleConsumer<Throwable>?): FailableDoubleConsumer<Throwable> {
        requireNotNull(after)
        return FailableDoubleConsumer { v -> first.accept(v); after.accept(v) }
    }
}
