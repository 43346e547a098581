package ui

import io.reactivex.disposables.Disposable

/** RxJava's DisposableHelper under the shrunk name the log sync calls: a disposes. */
object c_2 {
    fun a(disposable: Disposable) = disposable.dispose()
}
