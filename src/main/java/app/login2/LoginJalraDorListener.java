package app.login2;

import app.login.LoginMethodFragment;

/**
 * The ID-type spinner's listener of a login form: a change of type empties the form's ID field.
 * It is also the login screen's CivilSpinnerListener, whose fragment (the login screen, set when
 * the screen creates the form) the spinner writes the chosen type into; this class's fragment is
 * the form.
 */
public final class LoginJalraDorListener extends LoginMethodFragment.CivilSpinnerListener {
    public final LoginFragment fragment;

    public LoginJalraDorListener(LoginFragment fragment) {
        super(null);
        this.fragment = fragment;
    }
}
