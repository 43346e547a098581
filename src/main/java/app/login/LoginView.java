/*
 * Contract for a login screen: show or hide a screen per LoginMethod, handle an auth result, save
 * credentials, report fingerprint state, show messages and build a fragment paired with a string.
 */
package app.login;

import android.util.Pair;

import androidx.fragment.app.Fragment;

import app.auth.LoginMethod;
import app.fetus.Startable;
import app.storage.FingerprintHelper;

public interface LoginView extends Startable {
    void showScreen(LoginMethod loginMethod);

    boolean handleAuthResult(int howManyTries, String error);

    boolean isFingerprintEnabled();

    void saveCredentials(String id, String password, String verificationCode);

    FingerprintHelper getFingerprintState();

    void showMessage(int titleId, String text, String actionText);

    Pair<Fragment, String> createFragment(LoginMethod method);

    void hideScreen(LoginMethod loginMethod);
}
