package observers

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

// RxJava's consumer-backed Observer under the names CallbackDispatcher builds it by.

/** An Observer passing each item to onNext and an error to onError. */
fun <T> CallbackObserver(onNext: Consumer<in T>, onError: Consumer<in Throwable>): LambdaObserver<T> =
    LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())

/** The same observer under its second name. */
fun <T> CallbackObserver2(onNext: Consumer<in T>, onError: Consumer<in Throwable>): LambdaObserver<T> =
    LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
