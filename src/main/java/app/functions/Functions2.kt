package app.functions

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's Functions under the name PelriRiaFragment reads: an unhandled error goes to RxJavaPlugins.onError. */
object Functions2 {
    @JvmField
    val errorConsumer: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
