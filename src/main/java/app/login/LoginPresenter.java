/*
 * Runs the login screen's two sign-in paths, credentials and fingerprint, by casting `view` to
 * `LoginMethodFragment` and `loginUseCase` to `LoginModelImpl` and calling the model's `login`
 * with a `PritaZaCallback`. Every failure goes to `handleLoginError`, which picks a dialog from
 * the exception type. A credentials success first passes through `handleAuthResult`, which may
 * open the OTP fragment instead of finishing. `savedUserId` and `savedPassword`, stored by
 * `handleAuthResult`, are reused by `createFragment` and `start`. `loginPending`, set by
 * `createFragment` and `start`, gates `handleAuthResult` and is what `isFingerprintEnabled`
 * reports.
 */
package app.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import a1.LoginBackgroundHour;
import com.renletix.obnetec.ObnetecApp;
import com.renletix.obnetec.exceptions.login.UnderageUserException;
import com.renletix.obnetec.exceptions.login.UpdatePasswordException;
import com.renletix.obnetec.network.F5Exception;
import com.renletix.obnetec.ui.login.LoginActivity;
import com.renletix.maccabipregnancy.R;
import app.storage.FingerprintHelper;
import app.storage.ResourcesHolder;
import app.eligibility.UiThreadTask;
import i6.DismissListener;
import pritaZa.PritaZaManager;
import app.auth.LoginMethod;
import f5.session.SessionStatus;
import timber.log.Timber;

public final class LoginPresenter implements LoginView {
    /**
     * Must be a `LoginMethodFragment`. Every method casts it, so any other `LoginViewHost` throws
     * `ClassCastException`.
     */
    public LoginViewHost view;
    /**
     * Must be a `LoginModelImpl`. Every method casts it to reach `login`, `fingerprintState` and
     * `initFingerprintCipher`.
     */
    public LoginModel loginUseCase;
    /**
     * Together with `savedPassword`, this is 0 and null until `handleAuthResult` runs, and
     * `createFragment` and `start` pass these values to `showOtpFragmentDelayed` whether or not
     * they were set.
     */
    public int savedUserId;
    public String savedPassword;
    /**
     * Cleared on each `createFragment` call. It is set true by that method's fallback branch or by
     * `start` when the registration popup is shown, and `handleAuthResult` returns false while it
     * is false.
     */
    public boolean loginPending;

    /**
     * Reads jalraDor, ID and password from the fragment. The regex strips leading zeros but keeps
     * one when the password is all zeros: "00123" becomes "123" and "000" becomes "0".
     */
    public void loginWithCredentials() {
        LoginMethodFragment fragment = (LoginMethodFragment) view;
        LoginActivity activity = (LoginActivity) fragment.getActivity();
        if (activity != null) {
            activity.showLoader();
        }
        ((LoginModelImpl) loginUseCase).login(
                fragment.jalraDor,
                fragment.idNumberText,
                fragment.password.replaceFirst("^0+(?!$)", ""),
                new PritaZaManager.PritaZaCallback() {

                    @Override
                    public void onFailure(@NonNull Throwable throwable) {
                        // Passes false, so an expired session does not click the fingerprint
                        // radio.
                        handleLoginError(LoginPresenter.this, throwable, false);
                    }

                    @Override
                    public void onSuccess(int userId, String response) {
                        LoginMethodFragment fragment = (LoginMethodFragment) view;
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // Skipped when the fragment is detached and `getActivity` returns
                            // null.
                            activity.runOnUiThread(new UiThreadTask(activity, 2));
                        }
                        // A true result means `handleAuthResult` has already shown the OTP
                        // fragment; otherwise login finishes directly with the response.
                        if (!fragment.presenter.handleAuthResult(userId, response))
                            fragment.finishToLoginSuccess(response);

                        // Announced in both branches.
                        fragment.enterButton.announceForAccessibility(
                                fragment.getString(R.string.login_success_announcement));
                    }
                });
    }

    /**
     * Checks run in order: underage, then `F5Exception`, then password update. An `F5Exception`
     * with status EXPIRED gets the retry dialog, while any other status, like any unmatched
     * throwable, gets the generic close dialog.
     */
    public static void handleLoginError(LoginPresenter presenter, Throwable throwable, boolean fromFingerprint) {
        final LoginMethodFragment fragment = ((LoginMethodFragment) presenter.view);
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiThreadTask(activity, 2));
        }
        // `getMessage` may be null, in which case a null message is logged.
        Timber.e(throwable.getMessage());
        if (throwable instanceof UnderageUserException) {
            fragment.showConfirmDialog(R.string.user_underage_login_dialog_title,
                    R.string.user_underage_login_dialog_body,
                    R.string.user_underage_login_dialog_dismiss_button_text, R.drawable.ic_attention_small,
                    new DismissListener(13));
        } else if (throwable instanceof F5Exception) {
            if (((F5Exception) throwable).status == SessionStatus.EXPIRED) {
                if (fromFingerprint) {
                    // Only on the fingerprint path. It runs the radio's click listener before the
                    // retry dialog appears.
                    fragment.fingerPrintRadio.callOnClick();
                }
                fragment.showConfirmDialog(R.string.identification_failed,
                        R.string.id_or_date_not_correspond,
                        R.string.shell_we_try_again,
                        R.drawable.ic_error_big, new RetryDialogListener());
            } else {
                fragment.showConfirmDialog(R.string.identification_failed,
                        R.string.f5_generic_while_login_dialog_subtitle,
                        R.string.close_women, R.drawable.ic_error_big, new CloseDialogListener());
            }
        } else if (throwable instanceof UpdatePasswordException) {
            fragment.showConfirmDialog(R.string.user_update_password_login_dialog_title,
                    R.string.user_update_password_login_dialog_body,
                    R.string.user_update_password_login_dialog_btn, R.drawable.ic_attention_small,
                    new PasswordUpdateListener(0));
        } else {
            fragment.showConfirmDialog(R.string.identification_failed,
                    R.string.f5_generic_while_login_dialog_subtitle,
                    R.string.close_women, R.drawable.ic_error_big, new CloseDialogListener());
        }
    }

    @Override
    public boolean handleAuthResult(int userId, String response) {
        // Stored even when the method returns false, so later `createFragment` and `start` calls
        // reuse them.
        savedUserId = userId;
        savedPassword = response;
        // Short-circuits: `initFingerprintCipher` runs only when `loginPending` is true and the
        // hardware is available.
        boolean isAuthSuccess = loginPending
                && ((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()
                && ((LoginModelImpl) loginUseCase).initFingerprintCipher();
        if (isAuthSuccess) {
            ((LoginMethodFragment) view).showOtpFragmentDelayed(userId, response);
        }
        return isAuthSuccess;
    }

    @Override
    public boolean isFingerprintEnabled() {
        // Reports the pending flag, not a hardware or enrollment check.
        return loginPending;
    }

    @Override
    public void showScreen(LoginMethod tag) {
        // Only `OTP_FRAGMENT` gets the get-code description; every other tag gets the enter-button
        // one.
        String labelText = tag.equals(LoginMethod.OTP_FRAGMENT) ?
                ObnetecApp.instance.getApplicationContext()
                        .getString(R.string.login_otp_get_code_btn_enabled_content_description) :
                ObnetecApp.instance.getApplicationContext()
                        .getString(R.string.login_enter_btn_enabled_content_description);
        ((LoginMethodFragment) view).enterButton.setContentDescription(labelText);
    }

    @Override
    public void saveCredentials(String userName, String password, String jalraDor) {
        // A null password is kept and concatenated as "null". For example, "123", "0045" and "x"
        // are stored as "123/45/x".
        if (password != null)
            password = password.replaceFirst("^0+(?!$)", "");
        ((LoginModelImpl) loginUseCase).fingerprintState.credentials = userName + "/" + password + "/" + jalraDor;
    }

    @Override
    public FingerprintHelper getFingerprintState() {
        return ((LoginModelImpl) loginUseCase).fingerprintState;
    }

    @Override
    public void showMessage(int jalraDor, String idNumber, String password) {
        // Fingerprint login path. `jalraDor` arrives as an int and is turned into its decimal
        // string, and the password is passed without the leading-zero stripping.
        final LoginMethodFragment fragment = (LoginMethodFragment) view;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            ((LoginActivity) activity).showLoader();
        }
        ((LoginModelImpl) loginUseCase).login(String.valueOf(jalraDor), idNumber, password, new PritaZaManager.PritaZaCallback() {

            @Override
            public void onFailure(@NonNull Throwable throwable) {
                ((LoginMethodFragment) view).fingerprintHelper.cancel();
                handleLoginError(LoginPresenter.this, throwable, true);
            }

            @Override
            public void onSuccess(int statusCode, String responseData) {
                LoginMethodFragment fragment = (LoginMethodFragment) view;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new UiThreadTask(activity, 2));
                }
                Timber.d("loginSuccessAfterFingerPrint: (Success) ");
                // Finishes directly, without consulting `handleAuthResult`.
                fragment.finishToLoginSuccess(responseData);
            }
        });
    }

    @Override
    public Pair<Fragment, String> createFragment(LoginMethod tag) {
        LoginMethodFragment fragment = (LoginMethodFragment) view;
        fragment.fingerprintMessage.setVisibility(View.INVISIBLE);
        // Reset on every call, so only the ordinal-2 branch can leave it true.
        loginPending = false;

        // Keyed to the enum's declaration order; reordering `LoginMethod` changes which tab takes
        // this branch.
        if (tag.ordinal() == 2) {
            fragment.fingerprintMessage.setVisibility(View.VISIBLE);
            // Hardware present but nothing enrolled shows the enroll dialog. Hardware present,
            // fingerprint login enabled and the cipher initialised opens OTP with the saved
            // values. Anything else marks login as pending.
            if (((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()
                    && !((LoginModelImpl) loginUseCase).fingerprintState.hasEnrolledFingerprints()) {
                fragment.showNoFingerprintEnrolledDialog();
            } else if (((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()
                    && ((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintLoginEnabled()
                    && ((LoginModelImpl) loginUseCase).initFingerprintCipher()) {
                fragment.showOtpFragmentDelayed(savedUserId, savedPassword);
            } else {
                loginPending = true;
            }
        }

        // Returns the fragment's presenter under the same tag whatever `tag` is.
        return new Pair<>(fragment.createPresenter(), "LoginStrongFragment");
    }

    @Override
    public void hideScreen(LoginMethod tag) {
        // Every tag except the one at ordinal 3 starts a credentials login.
        if (tag.ordinal() != 3) {
            loginWithCredentials();
        }
    }

    @Override
    public void start() {
        // The greeting icon and text follow the part of the day.
        int dayPart = LoginBackgroundHour.fromTime(System.currentTimeMillis()).ordinal();
        // Ordinals 0 to 3 select morning, noon, evening and night; any other value leaves the icon
        // and text unchanged.
        switch (dayPart) {
            case 0:
                LoginMethodFragment fragmentMORNING = (LoginMethodFragment) view;
                fragmentMORNING.sunImage.setImageResource(R.drawable.pregnancy_app_morning_icon);
                fragmentMORNING.greetingText.setText(fragmentMORNING.getString(R.string.good_morning));
                break;
            case 1:
                LoginMethodFragment fragmentNOON = (LoginMethodFragment) view;
                fragmentNOON.sunImage.setImageResource(R.drawable.pregnancy_app_new_noon_icon);
                fragmentNOON.greetingText.setText(fragmentNOON.getString(R.string.good_afternoon));
                break;
            case 2:
                LoginMethodFragment fragmentEVENING = (LoginMethodFragment) view;
                fragmentEVENING.sunImage.setImageResource(R.drawable.pregnancy_app_evening_icon);
                fragmentEVENING.greetingText.setText(fragmentEVENING.getString(R.string.good_evening));
                break;
            case 3:
                LoginMethodFragment fragmentNight = (LoginMethodFragment) view;
                fragmentNight.sunImage.setImageResource(R.drawable.pregnancy_app_night_icon);
                fragmentNight.greetingText.setText(fragmentNight.getString(R.string.good_night));
                break;
            default:
                break;
        }
        // Availability alone decides whether the fingerprint radio is enabled and whether it is
        // blue or grey.
        boolean iFceremenabled = ((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable();
        final LoginMethodFragment fragment = (LoginMethodFragment) view;
        fragment.fingerPrintRadio.setEnabled(iFceremenabled);
        if (iFceremenabled) {
            fragment.fingerPrintRadio.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.pregnancyBlue));
        } else {
            fragment.fingerPrintRadio.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.manatee));
        }
        // With no enrolled fingerprints, the state is reset and the fragment is dismissed, but the
        // method keeps running below.
        if (!((LoginModelImpl) loginUseCase).fingerprintState.hasEnrolledFingerprints()) {
            getFingerprintState().reset();
            fragment.dismissLoginFragment();
        }
        LoginMethod loginMethod = fragment.selectedMethod;
        // When OTP is already selected, automatic fingerprint handling is skipped.
        if (loginMethod != null && loginMethod == LoginMethod.OTP_FRAGMENT) {
            return;
        }
        if (((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()) {
            if (((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()
                    && ((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintLoginEnabled()
                    && ((LoginModelImpl) loginUseCase).initFingerprintCipher()) {
                // Marks the fingerprint radio selected and opens OTP with the saved user values.
                fragment.fingerPrintRadio.setSelected(true);
                fragment.strongIdRadio.setSelected(false);
                fragment.showOtpFragmentDelayed(savedUserId, savedPassword);
            } else if (loginMethod == LoginMethod.FINGERPRINT_FRAGMENT
                    && ((LoginModelImpl) loginUseCase).fingerprintState.isFingerprintAvailable()
                    && !((LoginModelImpl) loginUseCase).fingerprintState.hasEnrolledFingerprints()) {
                // Reached only when the fingerprint tab is already selected.
                fragment.showNoFingerprintEnrolledDialog();
            } else {
                // The registration popup is offered only once; the flag is cleared on first read.
                FingerprintHelper fingerprintState = ((LoginModelImpl) loginUseCase).fingerprintState;
                ResourcesHolder resources = fingerprintState.resources;
                String popupKey = resources.resources.getString(R.string.show_register_fingerprint_popup);
                SharedPreferences preferences = fingerprintState.preferences;
                // Defaults to true, so the first read returns true; false is written before the
                // value is checked, so later reads return false.
                boolean showPopup = preferences.getBoolean(popupKey, true);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(resources.resources.getString(R.string.show_register_fingerprint_popup), false);
                editor.apply();
                if (showPopup) {
                    if (((LoginModelImpl) loginUseCase).fingerprintState.hasEnrolledFingerprints()) {
                        // Lets a later `handleAuthResult` proceed. `new Handler()` binds to the
                        // calling thread's Looper, so `start` must run on a Looper thread, and the
                        // dialog appears about 300 ms later.
                        loginPending = true;
                        new Handler().postDelayed(
                                new ShowFingerprintDialogTask(fragment), 300L);
                    } else {
                        fragment.showNoFingerprintEnrolledDialog();
                    }
                }
            }
        }
    }
}
