package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renletix.maccabipregnancy.R;
import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;
import com.renletix.obnetec.ui.custom.idnumber.IdNumber;
import com.renletix.obnetec.ui.login.loginsuccess.LoginSuccessActivity;

import app.auth.LoginMethod;
import app.databinding.LoginMethodBinding;
import app.fingerprint.FingerprintDialogFragment;
import app.login2.LoginFragment;
import app.login2.LoginPresenterImpl;
import app.storage.FingerprintHelper;
import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

/**
 * The login screen of the medical record: greeting, the choice between strong ID and fingerprint,
 * the credentials form (a LoginFragment) and the enter button. LoginPresenter drives it.
 */
public class LoginMethodFragment extends Fragment implements LoginViewHost, LoginRefreshListener,
        LoginNavigator, View.OnClickListener, FingerprintDialogFragment.FingerprintCallbacks {

    public LoginView presenter;
    public LoginMethod selectedMethod;

    public ImageView sunImage;
    public TextView greetingText;
    public RadioButton strongIdRadio;
    public RadioButton fingerPrintRadio;
    public TextView fingerprintMessage;
    public Button enterButton;

    /**
     * The form's values as the login reads them: the ID field, its text, the ID type ("0" or "9")
     * and the password.
     */
    public IdNumber idNumber;
    public String idNumberText;
    public String jalraDor;
    public String password;
    public LoginFragment.CredentialsListener credentialsListener;

    public FingerprintHelper fingerprintHelper;
    public boolean loginSucceeded;
    /** The fingerprint offer shown by ShowFingerprintDialogTask, which its buttons dismiss. */
    public ActionDialog activeDialog;
    /** The sensor id of a login whose credentials the fingerprint dialog is registering. */
    public String registeringResponse;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LoginMethodBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        LoginMethodBinding binding = LoginMethodBinding.bind(view);
        sunImage = binding.ivSun;
        greetingText = binding.tvGreeting;
        strongIdRadio = binding.rbStrongId;
        fingerPrintRadio = binding.rbFingerprint;
        fingerprintMessage = binding.tvFingerprintMessage;
        enterButton = binding.btnEnter;

        fingerprintHelper = presenter.getFingerprintState();
        credentialsListener = new LoginFragment.CredentialsCallback(this);

        strongIdRadio.setOnClickListener(this);
        fingerPrintRadio.setOnClickListener(this);
        // Tag 1 lets the form validate itself before refresh() starts the login.
        enterButton.setOnClickListener(new LoginClickListener(this, 1));

        // The form is added to the activity's fragment manager, where LoginClickListener and
        // LoginFragment look each other up by tag.
        Pair<Fragment, String> form = presenter.createFragment(LoginMethod.STRONG_ID_FRAGMENT);
        getParentFragmentManager().beginTransaction()
                .replace(R.id.loginFormContainer, form.first, form.second)
                .commit();
        selectedMethod = LoginMethod.STRONG_ID_FRAGMENT;
        strongIdRadio.setSelected(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void setPresenter(@NonNull LoginView presenter) {
        this.presenter = presenter;
    }

    /**
     * The form was validated: the login of the selected method starts with the form's values.
     */
    @Override
    public void refresh() {
        presenter.hideScreen(selectedMethod);
    }

    @Override
    public void onClick(View view) {
        if (view == fingerPrintRadio) {
            selectedMethod = LoginMethod.FINGERPRINT_FRAGMENT;
            fingerPrintRadio.setSelected(true);
            strongIdRadio.setSelected(false);
            presenter.createFragment(LoginMethod.FINGERPRINT_FRAGMENT);
        } else {
            selectedMethod = LoginMethod.STRONG_ID_FRAGMENT;
            strongIdRadio.setSelected(true);
            fingerPrintRadio.setSelected(false);
        }
        presenter.showScreen(selectedMethod);
    }

    /**
     * Builder for a confirmation dialog 90% of the screen wide, with one button.
     */
    public void showConfirmDialog(int titleResId, int bodyResId, int buttonTextResId, int iconResId,
                                  DialogButton.ButtonListener listener) {
        DialogButton button = new DialogButton();
        button.textResId = buttonTextResId;
        button.listener = listener;
        ActionDialog dialog = new ActionDialog(requireContext(), 0);
        dialog.width = getResources().getDisplayMetrics().widthPixels * 9 / 10;
        dialog.height = LayoutParams.WRAP_CONTENT;
        dialog.layoutResId = R.layout.dialog_custom;
        dialog.iconResId = iconResId;
        dialog.titleText = getString(titleResId);
        dialog.subtitleText = getString(bodyResId);
        dialog.positiveButton = button;
        dialog.negativeButton = null;
        dialog.fullScreen = false;
        dialog.autoDismiss = true;
        dialog.show();
    }

    public void showNoFingerprintEnrolledDialog() {
        showConfirmDialog(R.string.login_with_finger_print, R.string.fingerprint_hint,
                R.string.close_women, R.drawable.finger_print_disabled_icon, new DismissAction());
    }

    /**
     * The fingerprint step, after a short delay: the fingerprint dialog scans a print. With kept
     * credentials it logs in with them; right after a credential login (whose sensor id comes
     * as response) it registers that login's credentials.
     */
    public void showOtpFragmentDelayed(int userId, String response) {
        selectedMethod = LoginMethod.OTP_FRAGMENT;
        registeringResponse = fingerprintHelper.isFingerprintLoginEnabled() ? null : response;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isAdded()) {
                presenter.showScreen(LoginMethod.OTP_FRAGMENT);
                FingerprintDialogFragment dialog = new FingerprintDialogFragment();
                dialog.presenter = fingerprintHelper;
                fingerprintHelper.listener = dialog;
                dialog.setTargetFragment(this, 0);
                dialog.show(getParentFragmentManager(), "FingerprintDialogFragment");
            }
        }, 300L);
    }

    /**
     * A print was recognised: a registration keeps the login's credentials and opens the medical
     * record; otherwise the kept credentials ("id/password/jalraDor") log in.
     */
    public void onFingerprintRecognised(String credentials, boolean firstEntering) {
        if (firstEntering) {
            presenter.saveCredentials(idNumberText, password, jalraDor);
            finishToLoginSuccess(registeringResponse);
        } else {
            String[] kept = credentials.split("/");
            presenter.showMessage(Integer.parseInt(kept[kept.length - 1]), kept[0],
                    credentials.substring(kept[0].length() + 1, credentials.lastIndexOf('/')));
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, String errorMsg) {
    }

    @Override
    public void onAuthenticationErrorWithCode(int errorCode, String errorMsg) {
    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, String helpString, String fingerprintId) {
    }

    /**
     * The scan was cancelled: a login being registered still opens the medical record, otherwise
     * strong ID is selected again.
     */
    @Override
    public void onCancelled() {
        if (registeringResponse != null) {
            finishToLoginSuccess(registeringResponse);
        } else {
            dismissLoginFragment();
        }
    }

    /**
     * Opens the medical record with the session's sensor id and closes the login.
     */
    public void finishToLoginSuccess(String response) {
        loginSucceeded = true;
        Intent intent = new Intent(requireActivity(), LoginSuccessActivity.class);
        intent.putExtra("sensorAuthenticationIdKey", response);
        startActivity(intent);
        requireActivity().finish();
    }

    /**
     * Fingerprint login is no longer possible: strong ID is selected again.
     */
    public void dismissLoginFragment() {
        selectedMethod = LoginMethod.STRONG_ID_FRAGMENT;
        strongIdRadio.setSelected(true);
        fingerPrintRadio.setSelected(false);
        fingerprintMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * The credentials form shown under the method choice.
     */
    public Fragment createPresenter() {
        LoginFragment loginForm = new LoginFragment();
        loginForm.stateHolder = new Callback();
        loginForm.navigator = this;
        LoginPresenterImpl formPresenter = new LoginPresenterImpl();
        formPresenter.view = loginForm;
        loginForm.setPresenter(formPresenter);
        ((CivilSpinnerListener) loginForm.civilSpinnerListener).fragment = this;
        // The form's ID field as soon as the form's view exists (before its onViewCreated), since
        // the ID-type spinner writes into it while the form sets itself up.
        loginForm.getViewLifecycleOwnerLiveData().observeForever(owner -> {
            if (owner != null) {
                idNumber = loginForm.rootView.findViewById(R.id.idNumberLogin);
            }
        });
        return loginForm;
    }

    @Override
    public void onValidCredentials(int jalraDor, String password, String idNumber) {
        this.jalraDor = String.valueOf(jalraDor);
        this.password = password;
        this.idNumberText = idNumber;
        if (enterButton != null) {
            enterButton.setEnabled(true);
        }
    }

    @Override
    public void onInvalidCredentials() {
        if (enterButton != null) {
            enterButton.setEnabled(false);
        }
    }

    /**
     * Keeps the form's ID number and ID type across recreations of the form's view.
     */
    public static class Callback {
        private String idNumber;
        private String jalraDor = "0";

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getJalraDor() {
            return jalraDor;
        }
    }

    /**
     * The ID-type spinner's listener: it writes the chosen type into this fragment.
     */
    public static class CivilSpinnerListener implements JalraDorSpinner.JalraDorSpinnerListener {
        public LoginMethodFragment fragment;

        public CivilSpinnerListener(LoginMethodFragment fragment) {
            this.fragment = fragment;
        }
    }
}
