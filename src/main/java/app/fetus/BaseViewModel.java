package app.fetus;

import androidx.lifecycle.g0_2;

import app.dispatch.ErrorAction;
import app.error.ErrorManager;

public class BaseViewModel extends g0_2 {

    public final ErrorManager dependency;

    public BaseViewModel(ErrorManager errorManager) {
        dependency = errorManager;
    }

    /**
     * Passes the error and its retry action to the shared ErrorManager.
     */
    public final void handleError2(Throwable e, ErrorAction retryAction) {
        dependency.handleError(e, retryAction);
    }
}
