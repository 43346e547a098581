package disposables

import io.reactivex.disposables.CompositeDisposable

/** A group of disposables disposed together (RxJava's CompositeDisposable). */
typealias DisposableGroup = CompositeDisposable

/** Whether the group was disposed. */
val CompositeDisposable.disposed: Boolean get() = isDisposed
