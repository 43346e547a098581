/*
 * Dialog button action chosen by tag. Tag 0 fires the strong-ID radio's click listener, and tag 2
 * dismisses the passed dialog and hands the strong-ID radio to the fragment's onClick. Any other
 * tag calls finish() on fragment.O().
 */
package app.login;

import app.carousel.TaggedRunnable;
import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

public final class FingerprintDialogAction implements DialogButton.DialogAction {
    public final int tag;
    public final LoginMethodFragment fragment;

    public FingerprintDialogAction(LoginMethodFragment loginMethodFragment, int tag) {
        this.tag = tag;
        this.fragment = loginMethodFragment;
    }

    /**
     * View.post queues the TaggedRunnable with tag 1 on the fingerprint radio, so it runs later on
     * the UI thread rather than during this call.
     */
    public void postToFingerprintRadio() {
        LoginMethodFragment loginMethod = fragment;
        loginMethod.fingerPrintRadio.post(new TaggedRunnable(loginMethod, 1));
    }

    @Override
    public void onClick(final ActionDialog activeDialog) {
        switch (tag) {
            case 0:

                fragment.strongIdRadio.callOnClick();
                return;
            case 2:

                LoginMethodFragment loginMethod = fragment;
                activeDialog.dismiss();
                loginMethod.onClick(loginMethod.strongIdRadio);
                return;
            default:

                fragment.O().finish();
        }
    }
}
