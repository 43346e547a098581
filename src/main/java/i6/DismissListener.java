package i6;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

/**
 * Button of a dialog that only informs: the click needs no action, since the dialog dismisses
 * itself after any button click.
 */
public final class DismissListener implements DialogButton.ButtonListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(ActionDialog actionDialog) {
    }
}
