package app.login;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

/**
 * Button of the "update your password" dialog. The dialog dismisses itself after the click.
 */
public final class PasswordUpdateListener implements DialogButton.ButtonListener {
    public final int kind;

    public PasswordUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(ActionDialog actionDialog) {
    }
}
