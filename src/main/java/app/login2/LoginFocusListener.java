/*
 * Hides the soft keyboard through KeyboardUtils whenever the watched view gains focus; losing
 * focus does nothing. The fragment must be attached, since getActivity is used unchecked.
 */
package app.login2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.storage.KeyboardUtils;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginFragment fragment;

    public LoginFocusListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            FragmentActivity activity = fragment.getActivity();
            KeyboardUtils.hideKeyboard(activity, activity.getCurrentFocus());
        }
    }
}
