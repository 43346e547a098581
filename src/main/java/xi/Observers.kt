package xi

import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

// RxJava's consumer-backed SingleObserver under the shrunk names the checked-in code calls.

/** A SingleObserver calling onSuccess or onError (shrunk name e_2). */
fun <T> e_2(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): ConsumerSingleObserver<T> =
    ConsumerSingleObserver(onSuccess, onError)
