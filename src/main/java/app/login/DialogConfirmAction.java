/*
 * Dialog button action chosen by tag. Tag 0 fires the fingerprint radio's click listener and
 * leaves the dialog open. Any other tag dismisses the dialog passed in and hands the strong-ID
 * radio to the fragment's onClick.
 */
package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class DialogConfirmAction implements DialogButton.DialogAction {
    public final int tag;
    public final LoginMethodFragment fragment;

    public DialogConfirmAction(LoginMethodFragment loginMethodFragment, int tag) {
        this.tag = tag;
        this.fragment = loginMethodFragment;
    }

    @Override
    public final void onClick(final ActionDialog dialog) {
        switch (tag) {
            case 0:

                fragment.fingerPrintRadio.callOnClick();
                return;
            default:

                LoginMethodFragment loginMethod = fragment;
                dialog.dismiss();
                loginMethod.onClick(loginMethod.strongIdRadio);
        }
    }
}
