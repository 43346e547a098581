package app.password;

import app.fetus.PresenterView;

/**
 * View side of the password field, bound to a PasswordPresenter.
 */
public interface PasswordView extends PresenterView<PasswordPresenter> {
}
