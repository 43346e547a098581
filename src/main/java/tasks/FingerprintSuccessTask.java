package tasks;

import app.fingerprint.FingerprintDialogFragment;
import app.login.LoginMethodFragment;

/**
 * Runs once the fingerprint dialog has shown its success: the dialog closes and the login screen
 * that opened it logs in with the print (or keeps the credentials of the login it registers).
 */
public final class FingerprintSuccessTask implements Runnable {
    public final FingerprintDialogFragment dialog;
    public final String fingerprintId;
    public final boolean firstEntering;

    public FingerprintSuccessTask(FingerprintDialogFragment dialog, String fingerprintId, boolean firstEntering) {
        this.dialog = dialog;
        this.fingerprintId = fingerprintId;
        this.firstEntering = firstEntering;
    }

    @Override
    public void run() {
        // Read before dismissing: the dialog clears its callbacks when it is dismissed.
        FingerprintDialogFragment.FingerprintCallbacks host = dialog.callbacks;
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        if (host instanceof LoginMethodFragment) {
            ((LoginMethodFragment) host).onFingerprintRecognised(fingerprintId, firstEntering);
        }
    }
}
