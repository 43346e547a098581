/*
 * PresenterView specialized to LoginView; it declares nothing of its own.
 */
package app.login;

import app.fetus.PresenterView;

public interface LoginViewHost extends PresenterView<LoginView> {

}
