/*
 * Dismisses the fragment's activeDialog, not the passed dialog; ShowFingerprintDialogTask sets it
 * as the maybe_later button outside the NO_FINGERPRINT_SAVED case.
 */
package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class DismissLaterDialog implements DialogButton.DialogAction {
    public final LoginMethodFragment fragment;

    public DismissLaterDialog(LoginMethodFragment loginMethodFragment) {
        this.fragment = loginMethodFragment;
    }

    @Override
    public final void onClick(ActionDialog actionDialog) {
        fragment.activeDialog.dismiss();
    }
}
