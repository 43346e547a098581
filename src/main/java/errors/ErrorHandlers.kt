package errors

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava error consumers: errorLogger passes an unhandled error to RxJavaPlugins.onError. */
object ErrorHandlers {
    @JvmField
    val errorLogger: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
