/*
 * Hosts the login form: an ID field, a password field and a jalraDor spinner, each given its
 * presenter in onViewCreated. Every ID or password edit re-checks both with the isValid methods
 * and hands the results, plus the spinner text, to LoginPresenter.onInputChanged.
 * onStrongAuthNeeded instead runs the validate methods and, once both pass, asks the fragment
 * tagged LoginContainerFragment to refresh. setPresenter and stateHolder must be set before the
 * view is created, since onViewCreated and onResume use them without null checks.
 */
package app.login2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.internal.$Gson$Preconditions;
import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;
import com.renletix.obnetec.ui.custom.idnumber.IdNumber;
import com.renletix.obnetec.ui.custom.password.Password;
import com.renletix.maccabipregnancy.R;

import app.jalrador.JalraDorPresenterImpl;
import app.fetus.Startable;
import app.idnumber.IdNumberPresenter;
import app.login.LoginMethodFragment;
import app.login.LoginNavigator;
import app.login.LoginRefreshListener;
import app.login.StrongAuthListener;
import app.password.PasswordStrengthWatcher;

public class LoginFragment extends Fragment implements LoginView,
        StrongAuthListener {

    public TextInputEditText idNumberInput;
    public IdNumber idNumberView;
    public Password passwordView;
    public TextInputEditText passwordInput;
    public TextInputEditText jalraDorInput;

    public View rootView;

    public LoginPresenter presenter;

    public final JalraDorSpinner.JalraDorSpinnerListener civilSpinnerListener = new LoginJalraDorListener(this);

    public JalraDorSpinner jalraDorSpinner;
    /**
     * Re-runs validateInputs after each password edit.
     */
    public final TextWatcher passwordWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            LoginFragment.this.validateInputs();
        }
    };
    public final TextWatcher idWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // The ID is saved in stateHolder before validating; onViewCreated reads
        // stateHolder.getIdNumber to refill the field.
        public void afterTextChanged(Editable s) {
            LoginFragment.this.stateHolder.setIdNumber(s.toString());
            LoginFragment.this.validateInputs();
        }
    };
    /**
     * Must be assigned before onViewCreated, which dereferences it without a null check.
     */
    public LoginMethodFragment.Callback stateHolder;
    /**
     * May stay null; LoginPresenterImpl checks it before forwarding credentials.
     */
    public LoginNavigator navigator;

    /**
     * Receives the ID-type choice of the spinner.
     */
    public interface CredentialsListener {
    }

    /**
     * Writes the spinner's choice into the login screen the form belongs to.
     */
    public static class CredentialsCallback implements CredentialsListener {
        public final LoginMethodFragment fragment;

        public CredentialsCallback(LoginMethodFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * isValidIdNumber only computes a result without changing the error display, so typing in the
     * ID field shows no error.
     */
    public void validateInputs() {
        LoginPresenter presenter = this.presenter;
        boolean validId = this.idNumberView.presenter.isValidIdNumber(this.idNumberView.idEditText.getText().toString());
        boolean validPassword = this.passwordView.presenter.isValidPassword(this.passwordView.passwordEditText.getText().toString());
        String jalraDor = jalraDorSpinner.getText();
        presenter.onInputChanged(jalraDor, validId, validPassword);
    }

    @Override
    public void onStrongAuthNeeded() {
        // Both validations run before the check, unlike a short-circuited &&, so the password is
        // validated even when the ID fails; validateIdNumber also shows or clears the ID error.
        boolean validId = this.idNumberView.presenter.validateIdNumber(this.idNumberView.idEditText.getText().toString());
        boolean validPassword = this.passwordView.presenter.validatePassword(this.passwordView.passwordEditText.getText().toString());
        if (!(validId && validPassword)) {
            return;
        }
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag("LoginContainerFragment");
        LoginRefreshListener loginRefreshListener;
        // Nothing happens when no fragment carries that tag or it does not implement
        // LoginRefreshListener.
        if (fragment != null && fragment instanceof LoginRefreshListener)
            (loginRefreshListener = (LoginRefreshListener) fragment).refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because onViewCreated looks up every child through rootView.
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.getClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so setPresenter must have been called first.
        this.presenter.start();
    }

    @Override
    public void setPresenter(@NonNull LoginPresenter presenter) {
        // A null presenter is rejected here through checkNotNull.
        this.presenter = $Gson$Preconditions.checkNotNull((LoginPresenter) presenter);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        idNumberView = rootView.findViewById(R.id.idNumberLogin);
        passwordView = rootView.findViewById(R.id.passwordComponent);

        idNumberInput = rootView.findViewById(R.id.textInputEditText);

        passwordInput = rootView.findViewById(R.id.textInputEditTextPassword);
        jalraDorSpinner = rootView.findViewById(R.id.jalraDorSpinner);
        jalraDorInput = jalraDorSpinner.findViewById(R.id.textInputEditTextJalraDor);

        passwordView.passwordEditText.setImeOptions(6);
        jalraDorSpinner.setCivilSpinnerListener(this.civilSpinnerListener);

        idNumberInput.addTextChangedListener(this.idWatcher);
        passwordInput.addTextChangedListener(this.passwordWatcher);
        // Focus on the spinner's text field triggers KeyboardUtils.hideKeyboard through
        // LoginFocusListener.
        jalraDorInput.setOnFocusChangeListener(new LoginFocusListener(this));

        JalraDorPresenterImpl jalraDorPresenter = new JalraDorPresenterImpl();
        jalraDorPresenter.view = jalraDorSpinner;
        jalraDorSpinner.setPresenter(jalraDorPresenter);

        // Presenters are attached before any text is restored below, since the watchers call
        // validateInputs, which dereferences idNumberView.presenter.
        IdNumberPresenter idNumberPresenter = new IdNumberPresenter();
        idNumberPresenter.view = idNumberView;
        idNumberView.setPresenter(idNumberPresenter);

        new PasswordStrengthWatcher(passwordView);

        // TextUtils.isEmpty treats null as empty, so nothing is restored when no ID was saved.
        if (!TextUtils.isEmpty(stateHolder.getIdNumber())) {
            idNumberView.setText(stateHolder.getIdNumber());
            idNumberView.requestFocus();
        }
        jalraDorSpinner.setText(stateHolder.getJalraDor());
        // Called explicitly so the presenter gets the starting state even if no text change fired.
        validateInputs();
    }
}
