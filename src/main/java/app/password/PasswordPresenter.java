package app.password;

import app.fetus.Startable;

/**
 * Presenter contract of the password field. isValidPassword only checks; validatePassword also
 * shows or clears the field's error.
 */
public interface PasswordPresenter extends Startable {
    boolean isValidPassword(String password);

    boolean validatePassword(String password);
}
