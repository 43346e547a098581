package app.login2;

import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;

/**
 * The ID-type spinner's listener of a login form: a change of type empties the form's ID field.
 */
public final class LoginJalraDorListener implements JalraDorSpinner.JalraDorSpinnerListener {
    public final LoginFragment fragment;

    public LoginJalraDorListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
