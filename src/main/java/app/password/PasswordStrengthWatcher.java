package app.password;

import com.renletix.obnetec.ui.custom.password.Password;

/**
 * The password field's presenter; constructing it binds it to the field. A password is valid when
 * it is not blank.
 */
public final class PasswordStrengthWatcher implements PasswordPresenter {

    public final Password view;

    public PasswordStrengthWatcher(Password view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isValidPassword(String password) {
        return password != null && !password.trim().isEmpty();
    }

    @Override
    public boolean validatePassword(String password) {
        boolean valid = isValidPassword(password);
        view.passwordLayout.setError(valid ? null : view.errorString);
        return valid;
    }
}
