package app.fetus;

import androidx.lifecycle.s_2;

import app.contraction2.ContractionViewModel;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorDialogType;
import app.error.Cleanable;
import app.error.ErrorManager;

import bj.o_2;

public abstract class ResultViewModel extends BaseViewModel implements Cleanable {

    /**
     * Receives every dialog type that publishResult does not clear.
     */
    public final s_2<ErrorDialogType> results = new s_2<>();

    public xi.i_2 disposable;

    public ResultViewModel(ErrorManager errorManager) {
        super(errorManager);
    }

    /** Disposes the error subscription if it is still active. */
    @Override
    public void c() {
        if (this.disposable != null && !this.disposable.c()) {
            ui.c_2.a(this.disposable);
        }
    }

    public final void publishResult(ErrorDialogType result) {
        // These two types always reach results, even in ContractionViewModel.
        boolean fatal = result == ErrorDialogType.FORCE_UPDATE
                || result == ErrorDialogType.MAINTENANCE_ERROR;
        // Only ContractionViewModel diverts results, and NO_DIALOG is still published to results.
        if (this instanceof ContractionViewModel
                && !fatal && result != ErrorDialogType.NO_DIALOG) {
            // Non-fatal errors are cleared right away instead of being shown.
            oi.h_2 withSchedulers = new o_2<>(Boolean.TRUE)
                    .h(new ResultHandler(this))
                    .l(qi.a_2.a())
                    .i(qi.a_2.a());
            vi.a_2.e_2 onSuccess = vi.a_2.d;
            vi.a_2.i_2 onError = vi.a_2.e;
            // This one-off subscription is not stored, so c() does not dispose it.
            xi.i_2 callObserver = new xi.i_2<>(onSuccess, onError);
            withSchedulers.e(callObserver);
        } else {
            results.setValue(result);
        }
    }

    public final void subscribe() {
        oi.h_2 errors = dependency.subscribeErrors()
                .i(qi.a_2.a());
        xi.i_2 observer = new xi.i_2<>(
                new ResultHandler(this),
                new CallbackDispatcher(this, 17));
        errors.e(observer);
        // Stored so c() can dispose it.
        disposable = observer;
    }

    @Override
    public final void cleanup() {
        dependency.clearError();
    }
}
