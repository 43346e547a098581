package torverel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the disposable until the group is cleared (CompositeDisposable.add). */
fun CompositeDisposable.manageDisposable(disposable: Disposable): Boolean = add(disposable)
