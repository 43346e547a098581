/*
 * Focus listener that calls onFocusLost on the owning PhoneEditText's presenter whenever the field
 * loses focus; gaining focus does nothing.
 */
package ui.phone;

import android.view.View;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public PhoneFocusListener(PhoneEditText phoneEditText) {
        owner = phoneEditText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            owner.presenter.onFocusLost();
        }
        owner.getClass();
    }

    public final PhoneEditText owner;
}
