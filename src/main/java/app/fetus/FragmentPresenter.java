/*
 * A presenter that keeps the ErrorManager in the inherited secondary field, and cleanup clears the
 * current error. Its primary field stays unset until PresenterFragment assigns the fragment to it.
 */
package app.fetus;

import app.error.Cleanable;
import app.error.ErrorManager;
import app.trace.ChainedStackTrimmer;

public final class FragmentPresenter extends ChainedStackTrimmer implements Cleanable {

    public ResultCallback view;
    public io.reactivex.internal.observers.LambdaObserver disposable;

    @Override
    public final void cleanup() {
        ((ErrorManager) secondary).clearError();
    }

    public FragmentPresenter(ErrorManager errorManager) {
        super(errorManager);
    }
}
