package app.fetus;

import android.os.Bundle;

import app.base.BaseFragment;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorDialogType;
import app.error.ErrorManager;
import app.error.ErrorNavigator;
import app.ui.ActionDispatcher;

public abstract class PresenterFragment extends BaseFragment implements ResultCallback {

    public ErrorNavigator navigator;
    public FragmentPresenter presenter;

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // Links the presenter back to this fragment before subscribing, so results can reach a
        // view.
        FragmentPresenter presenter = this.presenter;
        presenter.primary = this;
        presenter.view = this;
        oi.h_2 errors = ((ErrorManager) presenter.secondary).subscribeErrors()
                .i(qi.a_2.a());
        xi.i_2 observer = new xi.i_2<>(
                new ActionDispatcher(presenter, 18),
                new CallbackDispatcher(presenter, 16));
        errors.e(observer);
        // Kept so onDestroy can dispose the subscription.
        presenter.disposable = observer;
    }

    @Override
    public final void showResult(ErrorDialogType result) {
        navigator.showDialog(result, this, presenter);
    }

    @Override
    public final void onDestroy() {
        // Cleared first so the presenter keeps no reference to the destroyed fragment.
        presenter.view = null;
        // Disposes only a subscription that is still active.
        if (presenter.disposable != null && !presenter.disposable.c()) {
            ui.c_2.a(presenter.disposable);
        }
        super.onDestroy();
    }
}
