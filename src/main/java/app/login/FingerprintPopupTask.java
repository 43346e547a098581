package app.login;

import com.renletix.maccabipregnancy.R;

/**
 * Posted once after a successful credential login: offers to log in with the fingerprint next
 * time. Confirming selects the fingerprint method.
 */
public final class FingerprintPopupTask implements Runnable {
    public final LoginMethodFragment fragment;

    public FingerprintPopupTask(LoginMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.showConfirmDialog(R.string.login_with_finger_print,
                R.string.finger_print_register_dialog_content,
                R.string.login_with_finger_print, R.drawable.finger_icon_copy,
                actionDialog -> fragment.fingerPrintRadio.performClick());
    }
}
