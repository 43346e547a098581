package app.fingerprint;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.preference.PreferenceManager;
import android.support.v4.media.d_2;
import android.support.v4.media.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.m_2;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.maccabipregnancy.R;

import app.storage.FingerprintHelper;
import hardware.AuthenticationCallbackAdapter;
import hardware.FingerprintAccess;
import os.CancelSignal;
import tasks.FingerprintSuccessTask;

/**
 * API 23 is required because authentication goes through the platform FingerprintManager.
 */
@TargetApi(23)
public class FingerprintDialogFragment extends m_2 implements FingerprintHelper.Listener {

    public ImageView fingerprintIcon;
    public TextView fingerprintStatus;
    public Button cancelButton;
    public FingerprintCallbacks callbacks;
    public FingerprintHelper presenter;
    public int lastErrorCode = -1;
    public String lastErrorMessage = null;

    /**
     * Restores the idle hint text, its colour and the disabled icon once an error has been shown.
     */
    private class HintResetRunnable implements Runnable {
        @Override
        public void run() {
            fingerprintStatus.setTextColor(e_2.z(fingerprintStatus.getResources()));
            fingerprintStatus.setText(fingerprintStatus.getResources().getString(R.string.fingerprint_hint));
            fingerprintIcon.setImageResource(R.drawable.finger_print_disabled_icon);
        }
    }

    public final HintResetRunnable hintResetTask = new HintResetRunnable();

    /**
     * A null id marks the first entry, and then the success message always shows. With an id, the
     * arguments can turn it off, and the success task then runs with no delay.
     */
    public void showSuccess(final String finalFingerprintId) {
        // A pending hint reset is dropped so it cannot overwrite the success state.
        fingerprintStatus.removeCallbacks(hintResetTask);
        boolean firstEntering = finalFingerprintId == null;
        // with a fingerprint id the arguments may turn the success animation off
        boolean showAnimation = firstEntering || M == null
                || M.getBoolean("SHOW_ON_AUTHENTICATION_SUCCEED_MESSAGE_AFTER_FIRST_LOGIN_BUNDLE", true);
        long sleepDuration = 0;
        if (showAnimation) {
            fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_success);
            fingerprintStatus.setTextColor(d_2.b(fingerprintStatus.getResources()));
            fingerprintStatus.setText(fingerprintStatus.getResources().getString(R.string.fingerprint_success));
            // Keeps the success message on screen for 1300 ms before the success task runs.
            sleepDuration = 1300;
        }
        fingerprintIcon.postDelayed(new FingerprintSuccessTask(this, finalFingerprintId, firstEntering), sleepDuration);
    }

    public void showError(String error) {
        fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_error);
        fingerprintStatus.setText(error);
        // The error is announced for screen readers because it is otherwise shown only as text and
        // an icon.
        fingerprintStatus.announceForAccessibility(error);
        fingerprintStatus.setTextColor(e_2.b(fingerprintStatus.getResources()));
        // Any earlier reset is removed first, so the error stays visible for a full 1600 ms rather
        // than the rest of an older timer.
        fingerprintStatus.removeCallbacks(hintResetTask);
        fingerprintStatus.postDelayed(hintResetTask, 1600);
    }

    /**
     * Callbacks for the dialog's host.
     */
    public interface FingerprintCallbacks {

        void onAuthenticationError(int errorCode, String errorMsg);

        void onAuthenticationErrorWithCode(int errorCode, String errorMsg);

        void onAuthenticationFailed();

        void onAuthenticationHelp(int helpMsgId, String helpString, String fingerprintId);

        /**
         * Called when the user taps the cancel button.
         */
        void onCancelled();

    }

    @Override
    public void f0(Context context) {
        super.f0(context);
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        F0();

        M0(0, android.R.style.Theme_Material_Light_Dialog);

        Bundle bundle = M;
        // Missing arguments leave the dialog cancelable. The flag is also applied to a dialog that
        // already exists.
        boolean cancelable = bundle == null ? true : bundle.getBoolean("CANCELABLE_BUNDLE", true);
        M0 = cancelable;
        Dialog dialog = R0;
        if(dialog != null)
        	dialog.setCancelable(cancelable);

        // W(true) is checked first and O() is the fallback. A host implementing neither interface
        // fails here with a clearer message.
        try {
            if (W(true) != null) {
                this.callbacks = (FingerprintCallbacks) W(true);
            } else {
                this.callbacks = (FingerprintCallbacks) O();
            }
        } catch (ClassCastException exception) {
            throw new ClassCastException("Calling Fragment must implement FingerprintAuthenticationCallbacks");
        }

    }

    @Override
    public View h0(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        R0.setTitle(U(R.string.sign_in));
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        cancelButton = (Button) v.findViewById(com.appsflyer.R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callbacks is null once onDismiss has run, so the click must check it.
                if (callbacks != null) {
                    callbacks.onCancelled();
                }
                J0(false, false);
            }
        });
        cancelButton.setText(R.string.cancel);
        v.findViewById(R.id.fingerprint_container).setVisibility(View.VISIBLE);
        fingerprintIcon = (ImageView) v.findViewById(R.id.fingerprint_icon);
        fingerprintStatus = (TextView) v.findViewById(R.id.fingerprint_status);
        return v;
    }

    @Override
    public void n0() {
        // Sets selfCancelled before cancelling and then drops the holder. p0 builds a new one, so
        // each holder is cancelled at most once here.
        l0 = true;
        FingerprintHelper helper = presenter;
        if (helper != null) {
            CancelSignal cancelSignal = helper.cancellationSignal;
            if (cancelSignal != null) {
                helper.selfCancelled = true;
                cancelSignal.cancel();
                helper.cancellationSignal = null;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing callbacks keeps later clicks from reaching the host.
        super.onDismiss(dialog);
        if (callbacks != null) {
            callbacks = null;
        }
    }

    @Override
    public void p0() {
        l0 = true;
        FingerprintHelper helper = presenter;
        if (helper != null) {
            // A new crypto wrapper and cancel holder are created on every call, because n0 cancels
            // and discards the previous holder.
            helper.selfCancelled = false;
            helper.cryptoObject = new FingerprintAccess.CryptoWrapper(helper.cipher);
            helper.cancellationSignal = new CancelSignal();
            // Authentication starts only when this check returns 0. Otherwise only the icon is
            // reset.
            if (e_2.y(ObnetecApp.appContext) == 0) {
                FingerprintAccess fingerprintAccess = helper.fingerprintManager;
                FingerprintAccess.CryptoWrapper cryptoObject = helper.cryptoObject;
                CancelSignal cancelSignal = helper.cancellationSignal;
                CancellationSignal frameworkSignal;
                if (cancelSignal != null) {
                    // the framework signal is created on first use, already cancelled if the holder was
                    synchronized (cancelSignal) {
                        if (cancelSignal.signal == null) {
                            CancellationSignal created = cancelSignal.signal = new CancellationSignal();
                            if (cancelSignal.canceled) {
                                created.cancel();
                            }
                        }
                        frameworkSignal = cancelSignal.signal;
                    }
                } else {
                    frameworkSignal = null;
                }
                // Checked again despite @TargetApi, since that annotation does not stop the code
                // from running on older devices.
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManager manager = FingerprintAccess.Api23.getFingerprintManager(fingerprintAccess.context);
                    // A null manager skips authentication and reports nothing to the callbacks.
                    if (manager != null) {
                        // Uses flags 0 and a null handler, so results arrive on the main looper
                        // through the adapter wrapping the helper.
                        FingerprintAccess.Api23.authenticate(manager,
                                FingerprintAccess.Api23.wrapCryptoObject(cryptoObject), frameworkSignal, 0,
                                new AuthenticationCallbackAdapter(helper), null);
                    }
                }
            }
        }
        // The disabled icon is set whatever happened above, including when presenter is null.
        fingerprintIcon.setImageResource(R.drawable.finger_print_disabled_icon);
    }

}
