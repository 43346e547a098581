/*
 * Dialog button action that dismisses the dialog it is called with and changes nothing else.
 */
package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class DismissAction implements DialogButton.DialogAction {
    public DismissAction() {
    }

    @Override
    public final void onClick(ActionDialog dialog) {
        dialog.dismiss();
    }
}
