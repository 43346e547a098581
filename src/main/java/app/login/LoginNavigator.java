package app.login;

/**
 * Told on every change of the credentials form whether it can be sent.
 */
public interface LoginNavigator {
    void onValidCredentials();

    void onInvalidCredentials();
}
