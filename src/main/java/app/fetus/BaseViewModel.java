package app.fetus;

import androidx.lifecycle.ViewModel;

import app.dispatch.ErrorAction;
import app.error.ErrorManager;

public class BaseViewModel extends ViewModel {

    public final ErrorManager dependency;

    public BaseViewModel(ErrorManager errorManager) {
        dependency = errorManager;
    }

    /**
     * Passes the error and its retry action to the shared ErrorManager.
     */
    public final void handleError(Throwable e, ErrorAction retryAction) {
        dependency.handleError(e, retryAction);
    }

    /**
     * An error with no action of its own only needs its dialog dismissed.
     */
    public final void handleError(Throwable e) {
        handleError(e, ErrorAction.DISMISS_ONLY);
    }
}
