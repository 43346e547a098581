/*
 * Builds and shows the fingerprint dialog, picking its content from the presenter's fingerprint
 * state. For NO_FINGERPRINT_SAVED the body is the registration text, the maybe_later button also
 * sends the strong-ID radio to the fragment's onClick, and closeListener is a tag-2
 * LoginClickListener that clicks the strong-ID radio. Otherwise the body is the
 * changed-fingerprint text, both buttons only dismiss, and closeListener is null. Either way the
 * dialog is stored in fragment.activeDialog, then the shared dismiss listener is attached and the
 * dialog is shown.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.storage.FingerprintHelper;
import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

import com.renletix.maccabipregnancy.R;

public final class ShowFingerprintDialogTask implements Runnable {
    public final LoginMethodFragment fragment;

    public ShowFingerprintDialogTask(LoginMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LoginMethodFragment loginMethodFragment;
        Context context;
        // The state is read once when the task runs, so the dialog reflects the state at that
        // moment, not when the task was created.
        if (fragment.presenter.getFingerprintState().state == FingerprintHelper.FingerprintState.NO_FINGERPRINT_SAVED) {
            loginMethodFragment = fragment;
            LoginMethodFragment loginMethodFragment2 = fragment;
            DialogButton.DialogAction action1 =
                    new DismissFingerprintDialog(loginMethodFragment2);
            DialogButton dialogButton1 = new DialogButton();
            dialogButton1.textResId = R.string.yes_clear;
            dialogButton1.listener = action1;
            DialogButton dialogButton = dialogButton1;

            loginMethodFragment2 = fragment;
            DialogButton.DialogAction action2 = new DismissAndFallbackAction(loginMethodFragment2);
            DialogButton dialogButton2 = new DialogButton();
            dialogButton2.textResId = R.string.maybe_later;
            dialogButton2.listener = action2;
            DialogButton dialogButton_2 = dialogButton2;

            context = fragment.requireContext();
            // Multiplying before dividing keeps 90% of the width with a single truncation: 1085 px
            // gives 9765 / 10 = 976, where dividing first would give 972.
            int width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;

            String title = fragment.getString(R.string.login_with_finger_print);
            String dialogBody = fragment.getString(R.string.finger_print_register_dialog_content);
            View.OnClickListener onClickListener =
                    new LoginClickListener(fragment, 2);

            ActionDialog dialog = new ActionDialog(context, 0);
            dialog.width = width;
            // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
            dialog.height = -2;
            dialog.layoutResId = R.layout.dialog_custom;
            dialog.iconResId = R.drawable.finger_icon_copy;
            dialog.titleText = title;
            dialog.subtitleText = dialogBody;
            dialog.negativeButton = dialogButton_2;
            dialog.positiveButton = dialogButton;
            dialog.fullScreen = false;
            // Every button action set in this task calls dismiss on fragment.activeDialog itself.
            dialog.autoDismiss = false;
            dialog.closeListener = onClickListener;

            // The button actions dismiss through fragment.activeDialog, so it must point at this
            // dialog before any button can be pressed.
            loginMethodFragment.activeDialog = dialog;
        } else {
            loginMethodFragment = fragment;
            DialogButton.DialogAction action1 =
                    new DismissClearDialog(fragment);
            DialogButton dialogButton3 = new DialogButton();
            dialogButton3.textResId = R.string.yes_clear;
            dialogButton3.listener = action1;
            DialogButton dialogButton = dialogButton3;

            DialogButton.DialogAction action2 =
                    new DismissLaterDialog(fragment);
            DialogButton dialogButton4 = new DialogButton();
            dialogButton4.textResId = R.string.maybe_later;
            dialogButton4.listener = action2;
            DialogButton dialogButton_2 = dialogButton4;

            context = fragment.requireContext();
            int width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;

            String title = fragment.getString(R.string.login_with_finger_print);
            // The body comes from getResources().getString, while the title uses getString.
            String dialogBody = fragment.getResources().getString(R.string.fingerprint_changed_body);

            ActionDialog dialog = new ActionDialog(context, 0);
            dialog.width = width;
            dialog.height = -2;
            dialog.layoutResId = R.layout.dialog_custom;
            dialog.iconResId = R.drawable.finger_icon_copy;
            dialog.titleText = title;
            dialog.subtitleText = dialogBody;
            dialog.negativeButton = dialogButton_2;
            dialog.positiveButton = dialogButton;
            dialog.fullScreen = false;
            dialog.autoDismiss = false;
            dialog.closeListener = null;

            loginMethodFragment.activeDialog = dialog;
        }

        loginMethodFragment = fragment;

        // One dismiss listener serves both branches and reads isFingerprintEnabled at dismiss
        // time, not when the dialog is built. True fires the fingerprint radio's listener; false
        // sends the strong-ID radio to the fragment's onClick.
        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {

            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                if (fragment.presenter.isFingerprintEnabled()) {
                    fragment.fingerPrintRadio.callOnClick();
                } else {
                    LoginMethodFragment loginMethodFragment = fragment;
                    loginMethodFragment.onClick(loginMethodFragment.strongIdRadio);
                }
            }

        };

        // The listener is attached before show so that no dismissal happens without it.
        loginMethodFragment.activeDialog.setOnDismissListener(onDismissListener);
        loginMethodFragment.activeDialog.show();

    }
}
