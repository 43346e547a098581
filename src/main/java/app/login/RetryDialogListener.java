package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

/**
 * Button of a login error dialog. The dialog dismisses itself after the click and the login form
 * stays as it was, so the user can try again.
 */
public final class RetryDialogListener implements DialogButton.ButtonListener {
    @Override
    public void onClick(ActionDialog actionDialog) {
    }
}
