package app.password;

import android.view.View;

import com.renletix.obnetec.ui.custom.password.Password;

/**
 * Validates the password, showing the error, when the field loses focus.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final Password view;

    public PasswordFocusListener(Password view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && view.presenter != null) {
            view.presenter.validatePassword(view.getText());
        }
    }
}
