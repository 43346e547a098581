package app.login;

/**
 * Told on every change of the credentials form whether it can be sent.
 */
public interface LoginNavigator {
    /** The form can be sent with these values: the ID type code, the password and the ID number. */
    void onValidCredentials(int jalraDor, String password, String idNumber);

    void onInvalidCredentials();
}
