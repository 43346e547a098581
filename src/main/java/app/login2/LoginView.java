/*
 * View side of the login screen, taking a LoginPresenter.
 */
package app.login2;

import app.fetus.PresenterView;

public interface LoginView extends PresenterView<LoginPresenter> {
}
