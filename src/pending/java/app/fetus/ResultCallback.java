package app.fetus;

import app.dispatch.ErrorDialog;

/**
 * PresenterFragment forwards each result to its ErrorDisplayer.
 */
public interface ResultCallback {

    void showResult(ErrorDialog result);
}
