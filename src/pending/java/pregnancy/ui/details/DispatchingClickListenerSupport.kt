package pregnancy.ui.details

import androidx.fragment.app.DialogFragment
import app.databinding.AutoCompleteFormBinding
import app.databinding.SearchResultsBinding
import app.databinding.ThreeSectionBinding
import app.di.FirstPregnancyViewModel
import app.state2.ResetViewModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// Members DispatchingClickListener's branches name under their shrunk or earlier names, mapped to
// the current types.

/** The event that opens the privacy screen (the terms event). */
val FirstPregnancyViewModel.navigateToPrivacyEvent get() = termsEvent

/** The city search field. */
val SearchResultsBinding.etCitySearch get() = searchInput

/** The lead form's inputs: full name (second), phone (third), address (first), agreement box. */
val AutoCompleteFormBinding.secondInput get() = etFullName
val AutoCompleteFormBinding.thirdInput get() = etPhone
val AutoCompleteFormBinding.firstInput get() = etAddress
val AutoCompleteFormBinding.checkBox get() = leadPageAgreeCheckbox

/** The second trimester's list and arrow. */
val ThreeSectionBinding.secondTrimesterRecycler get() = secondList
val ThreeSectionBinding.secondArrow get() = secondIcon

/** The toggled flag of the reset view model. */
var ResetViewModel.flag: Boolean
    get() = firstLaunch
    set(value) {
        firstLaunch = value
    }

/** RxJava Single operators under their shrunk names: g/l subscribeOn, e/i observeOn, a/e subscribe. */
fun <T> Single<T>.g(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
fun <T> Single<T>.l(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
fun <T> Single<T>.e(scheduler: Scheduler): Single<T> = observeOn(scheduler)
fun <T> Single<T>.i(scheduler: Scheduler): Single<T> = observeOn(scheduler)
fun <T> Single<T>.a(observer: SingleObserver<in T>) = subscribe(observer)
fun <T> Single<T>.e(observer: SingleObserver<in T>) = subscribe(observer)

/** CompositeDisposable.add under its shrunk name. */
fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)

/** Dismisses the dialog (J0 is the shrunk dismissInternal(allowStateLoss, fromOnDismiss)). */
fun DialogFragment.J0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
}
