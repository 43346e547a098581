/*
 * Turns the fragment's validation results into a navigator call: valid credentials with a numeric
 * jalraDor code, or an invalid signal. The view must be a LoginFragment, since it is cast.
 */
package app.login2;

import app.login.LoginNavigator;

public final class LoginPresenterImpl implements LoginPresenter {

    public LoginView view;

    @Override
    public void onInputChanged(String jalraDor, boolean validId, boolean validPassword) {
        if(validId && validPassword) {
            // Empty spinner text becomes 0 and 05 becomes 5; other non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            int code = jalraDor.isEmpty() ? 0 : Integer.parseInt(jalraDor);
            LoginFragment view = (LoginFragment) this.view;
            LoginNavigator navigator;
            if ((navigator = view.navigator) != null) {
                navigator.onValidCredentials(code, view.passwordInput.getText().toString(), view.idNumberInput.getText().toString());
            }
        } else {
            LoginNavigator navigator;
            if ((navigator = ((LoginFragment) view).navigator) != null) {
                navigator.onInvalidCredentials();
            }
        }
    }

    @Override
    public void start() {

    }
}
