/*
 * A ViewModel that turns ErrorManager error events into LiveData values for a view to observe.
 * subscribe must be called to start listening; it observes the error stream on the main thread,
 * routes each item through ResultHandler into publishResult, and stores the subscription so
 * onCleared can dispose it. publishResult either posts the dialog type to results or, for a
 * ContractionViewModel with a non-fatal error, clears the error instead.
 */
package app.fetus;

import androidx.lifecycle.MutableLiveData;

import app.contraction2.ContractionViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorDialogType;
import app.error.Cleanable;
import app.error.ErrorManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public abstract class ResultViewModel extends BaseViewModel implements Cleanable {

    /**
     * The view observes this, and each value is the dialog type to show.
     */
    public final MutableLiveData<ErrorDialogType> results = new MutableLiveData<>();

    public LambdaObserver disposable;

    public ResultViewModel(ErrorManager errorManager) {
        super(errorManager);
    }

    /** Disposes the error subscription if it is still active. */
    @Override
    protected void onCleared() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    public final void publishResult(ErrorDialogType result) {
        // For example, MAINTENANCE_ERROR is fatal and is always posted, while a
        // ContractionViewModel that gets any other type except NO_DIALOG clears it instead.
        boolean fatal = result == ErrorDialogType.FORCE_UPDATE
                || result == ErrorDialogType.MAINTENANCE_ERROR;
        if (this instanceof ContractionViewModel
                && !fatal && result != ErrorDialogType.NO_DIALOG) {
            // Non-fatal errors are cleared right away instead of being shown.
            Observable withSchedulers = Observable.just(Boolean.TRUE)
                    .map(new ResultHandler(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());
            // This one-off subscription is not stored, so onCleared() does not dispose it.
            LambdaObserver callObserver = new LambdaObserver<>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
            withSchedulers.subscribe(callObserver);
        } else {
            // setValue requires the main thread, which the subscription in subscribe provides.
            results.setValue(result);
        }
    }

    public final void subscribe() {
        Observable<ErrorDialogType> errors = dependency.subscribeErrors()
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(
                new ResultHandler(this),
                new CallbackDispatcher(this, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        errors.subscribe(observer);
        // Stored so onCleared() can dispose it.
        disposable = observer;
    }

    @Override
    public final void cleanup() {
        dependency.clearError();
    }
}
