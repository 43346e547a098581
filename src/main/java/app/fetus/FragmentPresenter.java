package app.fetus;

import app.error.Cleanable;
import app.error.ErrorManager;
import app.trace.ChainedStackTrimmer;

/**
 * secondary holds the ErrorManager; primary is set to the owning fragment in PresenterFragment.X.
 */
public final class FragmentPresenter extends ChainedStackTrimmer implements Cleanable {

    public ResultCallback view;
    public xi.i_2 disposable;

    @Override
    public final void cleanup() {
        ((ErrorManager) secondary).clearError();
    }

    public FragmentPresenter(ErrorManager errorManager) {
        super(errorManager);
    }
}
