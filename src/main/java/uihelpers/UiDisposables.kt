package uihelpers

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions of short UI delays (such as re-enabling a clicked view) that belong to no
 * single screen.
 */
object UiDisposables {
    @JvmField
    val compositeDisposable = CompositeDisposable()
}
