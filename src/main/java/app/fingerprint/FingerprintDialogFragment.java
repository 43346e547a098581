/*
 * A dialog fragment showing a fingerprint sign-in prompt, status text and a cancel button, and
 * relaying outcomes to a host that implements the nested callbacks interface. The host is resolved
 * from the target fragment first and the context or activity second, in both onAttach and
 * onCreate, and it is cleared on detach and on dismiss. When a helper is present in presenter,
 * onResume starts a scan with a fresh crypto object and cancel signal and onPause cancels it, so
 * scanning runs only while the fragment is resumed. showSuccess and showError update the icon and
 * text, and an error reverts to the hint after a delay through hintResetTask.
 */
package app.fingerprint;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;

import com.renletix.obnetec.ObnetecApp;
import com.renletix.maccabipregnancy.R;

import app.storage.FingerprintHelper;
import tasks.FingerprintSuccessTask;

@TargetApi(23)
public class FingerprintDialogFragment extends DialogFragment implements FingerprintHelper.Listener {

    public ImageView fingerprintIcon;
    public TextView fingerprintStatus;
    public Button cancelButton;
    /**
     * Host that receives results; it is null while detached and after dismissal, so uses of it
     * check for null first.
     */
    public FingerprintCallbacks callbacks;
    /**
     * Holds the fingerprint manager, cipher, crypto object and cancel signal; this class never
     * assigns it, and while it is null onResume and onPause start and cancel nothing.
     */
    public FingerprintHelper presenter;
    public int lastErrorCode = -1;
    public String lastErrorMessage = null;

    /**
     * Restores the idle look: hint text in the hint colour and the disabled fingerprint icon,
     * undoing what showError set.
     */
    private class HintResetRunnable implements Runnable {
        @Override
        public void run() {
            fingerprintStatus.setTextColor(ContextCompat.getColor(fingerprintStatus.getContext(), R.color.manatee));
            fingerprintStatus.setText(fingerprintStatus.getResources().getString(R.string.fingerprint_hint));
            fingerprintIcon.setImageResource(R.drawable.finger_print_disabled_icon);
        }
    }

    /**
     * A single shared instance, so removeCallbacks can cancel a pending reset before a new one is
     * posted or before success text is shown.
     */
    public final HintResetRunnable hintResetTask = new HintResetRunnable();

    /**
     * The pending hint reset is removed first so it cannot overwrite the success text. A null id
     * counts as a first entry and always shows the success state; with an id, the argument flag
     * (default true) decides. When shown, the success task is posted 1300 ms later so the message
     * stays visible; otherwise it is posted with no delay.
     */
    public void showSuccess(final String finalFingerprintId) {
        fingerprintStatus.removeCallbacks(hintResetTask);
        boolean firstEntering = finalFingerprintId == null;
        // with a fingerprint id the arguments may turn the success animation off
        boolean showAnimation = firstEntering || getArguments() == null
                || getArguments().getBoolean("SHOW_ON_AUTHENTICATION_SUCCEED_MESSAGE_AFTER_FIRST_LOGIN_BUNDLE", true);
        long sleepDuration = 0;
        if (showAnimation) {
            fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_success);
            fingerprintStatus.setTextColor(ContextCompat.getColor(fingerprintStatus.getContext(), R.color.yale_blue));
            fingerprintStatus.setText(fingerprintStatus.getResources().getString(R.string.fingerprint_success));
            sleepDuration = 1300;
        }
        fingerprintIcon.postDelayed(new FingerprintSuccessTask(this, finalFingerprintId, firstEntering), sleepDuration);
    }

    /**
     * Removing before posting keeps only one reset pending, so each error gets the full 1600 ms;
     * for example, errors at 0 and 1000 ms revert to the hint at 2600 ms, not at 1600 ms.
     */
    public void showError(String error) {
        fingerprintIcon.setImageResource(R.drawable.ic_fingerprint_error);
        fingerprintStatus.setText(error);
        fingerprintStatus.announceForAccessibility(error);
        fingerprintStatus.setTextColor(ContextCompat.getColor(fingerprintStatus.getContext(), R.color.lava));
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
    public void onAttach(Context context) {
        super.onAttach(context);
        PreferenceManager.getDefaultSharedPreferences(context);
        // The retained instance is attached again after a configuration change, so callbacks
        // point at the current host.
        if (getTargetFragment() instanceof FingerprintCallbacks) {
            this.callbacks = (FingerprintCallbacks) getTargetFragment();
        } else if (getTargetFragment() == null && context instanceof FingerprintCallbacks) {
            this.callbacks = (FingerprintCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host here means no callback reaches a host that is being torn down.
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, its presenter and its fields across
        // configuration changes.
        setRetainInstance(true);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

        Bundle bundle = getArguments();
        // CANCELABLE_BUNDLE defaults to true, as does a missing arguments bundle. getDialog may
        // return null this early, hence the check before applying the flag to the dialog.
        boolean cancelable = bundle == null ? true : bundle.getBoolean("CANCELABLE_BUNDLE", true);
        setCancelable(cancelable);
        Dialog dialog = getDialog();
        if(dialog != null)
        	dialog.setCancelable(cancelable);

        // The target fragment is checked first and the activity is the fallback. A host
        // implementing neither interface fails here with a clearer message.
        try {
            if (getTargetFragment() != null) {
                this.callbacks = (FingerprintCallbacks) getTargetFragment();
            } else {
                this.callbacks = (FingerprintCallbacks) getActivity();
            }
        } catch (ClassCastException exception) {
            throw new ClassCastException("Calling Fragment must implement FingerprintAuthenticationCallbacks");
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.sign_in));
        View v = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);
        cancelButton = (Button) v.findViewById(R.id.cancel_button);
        // Cancel notifies the host, if any, and then dismisses; dismissal in turn clears callbacks
        // in onDismiss.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callbacks != null) {
                    callbacks.onCancelled();
                }
                dismiss();
            }
        });
        cancelButton.setText(R.string.cancel);
        v.findViewById(R.id.fingerprint_container).setVisibility(View.VISIBLE);
        // The reset runnable, showSuccess, showError and onResume all write to these two views, so
        // they must run only after this method.
        fingerprintIcon = (ImageView) v.findViewById(R.id.fingerprint_icon);
        fingerprintStatus = (TextView) v.findViewById(R.id.fingerprint_status);
        return v;
    }

    @Override
    public void onPause() {
        // Sets selfCancelled before cancelling and then drops the holder. onResume builds a new
        // one, so each holder is cancelled at most once here.
        super.onPause();
        FingerprintHelper helper = presenter;
        if (helper != null) {
            CancellationSignal cancelSignal = helper.cancellationSignal;
            if (cancelSignal != null) {
                helper.selfCancelled = true;
                cancelSignal.cancel();
                helper.cancellationSignal = null;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dropping the host on dismissal means any result arriving afterwards reaches no host.
        if (callbacks != null) {
            callbacks = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintHelper helper = presenter;
        if (helper != null) {
            // A new crypto wrapper and cancel holder are created on every call, because onPause
            // cancels and discards the previous holder.
            helper.selfCancelled = false;
            helper.cryptoObject = new FingerprintManagerCompat.CryptoObject(helper.cipher);
            helper.cancellationSignal = new CancellationSignal();
            // Authentication starts only when the fingerprint permission is granted. Otherwise
            // only the icon is reset. Results arrive on the main looper through the helper.
            if (ContextCompat.checkSelfPermission(ObnetecApp.appContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                helper.fingerprintManager.authenticate(helper.cryptoObject, 0, helper.cancellationSignal, helper, null);
            }
        }
        // The icon is reset to disabled on every resume, whether or not a scan started; this
        // relies on the views from onCreateView.
        fingerprintIcon.setImageResource(R.drawable.finger_print_disabled_icon);
    }

}
