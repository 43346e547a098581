/*
 * Dialog button action that clicks the fragment's strong-ID radio and then dismisses the
 * fragment's current activeDialog, not the dialog passed in.
 */
package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class ClickAndDismissAction implements DialogButton.DialogAction {
    public final LoginMethodFragment fragment;

    public ClickAndDismissAction(LoginMethodFragment loginMethodFragment) {
        this.fragment = loginMethodFragment;
    }

    @Override
    public final void onClick(ActionDialog actionDialog) {

        LoginMethodFragment loginMethod = this.fragment;
        loginMethod.strongIdRadio.performClick();
        loginMethod.activeDialog.dismiss();
    }
}
