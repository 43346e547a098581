/*
 * Base fragment that links itself to its FragmentPresenter and shows error dialogs. In X, it sets
 * itself as the presenter's primary and view, subscribes to the ErrorManager's error stream on the
 * main thread, and stores the subscription on the presenter. showResult passes a dialog type to
 * the navigator. onDestroy detaches the view and disposes the subscription.
 */
package app.fetus;

import android.os.Bundle;

import app.base.BaseFragment;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorDialogType;
import app.error.ErrorManager;
import app.error.ErrorNavigator;
import app.ui.ActionDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public abstract class PresenterFragment extends BaseFragment implements ResultCallback {

    public ErrorNavigator navigator;
    public FragmentPresenter presenter;

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        FragmentPresenter presenter = this.presenter;
        presenter.primary = this;
        presenter.view = this;
        // observeOn delivers each error type to the dispatchers on the main thread.
        Observable<ErrorDialogType> errors = ((ErrorManager) presenter.secondary).subscribeErrors()
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver<>(
                new ActionDispatcher(presenter, 18),
                new CallbackDispatcher(presenter, 16), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        errors.subscribe(observer);
        presenter.disposable = observer;
    }

    @Override
    public final void showResult(ErrorDialogType result) {
        navigator.showDialog(result, this, presenter);
    }

    /**
     * The view is cleared and the subscription disposed before the base onDestroy runs, so no
     * error reaches a destroyed fragment.
     */
    @Override
    public final void onDestroy() {
        presenter.view = null;
        if (presenter.disposable != null && !presenter.disposable.isDisposed()) {
            presenter.disposable.dispose();
        }
        super.onDestroy();
    }
}
