/*
 * Dismisses the fragment's activeDialog, then passes the strong-ID radio to the fragment's onClick
 * as if it had been tapped; activeDialog must already be set when the button is pressed.
 */
package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class DismissAndFallbackAction implements DialogButton.DialogAction {
    public final LoginMethodFragment fragment;

    public DismissAndFallbackAction(LoginMethodFragment loginMethodFragment) {
        this.fragment = loginMethodFragment;
    }

    @Override
    public final void onClick(ActionDialog actionDialog) {
        LoginMethodFragment loginMethod = this.fragment;
        loginMethod.activeDialog.dismiss();
        loginMethod.onClick(loginMethod.strongIdRadio);
    }
}
