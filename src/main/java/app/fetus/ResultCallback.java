/*
 * Receives an error dialog type to show, and PresenterFragment implements it.
 */
package app.fetus;

import app.dispatch.ErrorDialogType;

public interface ResultCallback {

    void showResult(ErrorDialogType result);
}
