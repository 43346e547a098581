package app.fetus

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.contraction2.ContractionViewModel
import app.zenrivex.ZenriVexViewModel
import io.reactivex.subjects.Subject

/*
 * The members PelriRiaBaseActivity and its observers call, under the names they call them.
 */

internal fun FragmentActivity.L(): FragmentManager = supportFragmentManager

internal fun Fragment.a0(): Boolean = isAdded

/** Dismisses the dialog; state loss is allowed only when the first flag is set. */
internal fun DialogFragment.J0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}

internal fun Fragment.D0(args: Bundle?) {
    arguments = args
}

internal fun DialogFragment.O0(manager: FragmentManager, tag: String?) = show(manager, tag)

internal fun <T : Any> Subject<T>.d(value: T) {
    onNext(value)
}

/** The movement view model's subscriptions, disposed with it. */
internal val ZenriVexViewModel.disposables get() = timer

/** The no-movement dialog requests: whether to show it and the movements counted so far. */
internal val ZenriVexViewModel.noActionEvents get() = stateEvents

/** The contraction timer the view model follows. */
internal val ContractionViewModel.trackingManager get() = dalroRoManager

internal fun io.reactivex.disposables.CompositeDisposable.b(disposable: io.reactivex.disposables.Disposable): Boolean = add(disposable)
