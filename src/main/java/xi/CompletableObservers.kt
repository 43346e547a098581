package xi

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver

/** A CompletableObserver running onComplete or onError (shrunk name d_2). */
fun d_2(onComplete: Action, onError: Consumer<in Throwable>): CallbackCompletableObserver =
    CallbackCompletableObserver(onError, onComplete)
