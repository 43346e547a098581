package reactive.observers

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/** An Observer passing each item to onNext and an error to onError. */
fun <T> CallbackObserver(onNext: Consumer<in T>, onError: Consumer<in Throwable>): LambdaObserver<T> =
    LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
