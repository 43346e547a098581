package reactive.functions

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** Default Rx callbacks: errorHandler passes an unhandled error to RxJavaPlugins.onError. */
object DefaultCallbacks {
    @JvmField
    val errorHandler: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
