/*
 * Holds the compare screen's view and load state as untyped fields. getErrorManager returns the
 * inherited secondary field cast to ErrorManager.
 */
package labresults.compare;

import app.error.ErrorManager;
import app.trace.ChainedStackTrimmer;

/**
 * Presenter of the lab compare screen
 */
public final class ComparePresenter extends ChainedStackTrimmer {

    public Object view;


    public Object state;


    public ComparePresenter(ErrorManager err) {
        super(err);
    }

    public final ErrorManager getErrorManager() {
        return (ErrorManager) secondary;
    }

}
