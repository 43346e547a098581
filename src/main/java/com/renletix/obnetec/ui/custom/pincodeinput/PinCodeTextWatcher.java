/*
 * Mirrors the text of a PinCodeInput's EditText into its six digit views after every edit. The
 * before and during callbacks only log.
 */
package com.renletix.obnetec.ui.custom.pincodeinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public final class PinCodeTextWatcher implements TextWatcher {

    public final PinCodeInput pinCodeInput;


    public PinCodeTextWatcher(PinCodeInput pinCodeInput) {
        this.pinCodeInput = pinCodeInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("PinCodeInput", "beforeTextChanged was called : " + s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("PinCodeInput", "onTextChanged was called : " + s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("PinCodeInput", "afterTextChanged was called");
        // Moves the cursor to the end after every change, so new characters are always appended.
        pinCodeInput.pinCodeEditText.setSelection(s.length());

        // Pads with six spaces and cuts to six characters, so indexes 0 to 5 always exist; "42"
        // becomes "42" plus four spaces and leaves four views blank, and "1234567" becomes
        // "123456", dropping the seventh.
        String pinCode = s.toString() + "      ";
        pinCode = pinCode.substring(0, 6);
        char[] digits = pinCode.toCharArray();

        // Each digit view shows its character; a padding space leaves it blank.
        pinCodeInput.pinDigit1.setText(String.valueOf(digits[0]));
        pinCodeInput.pinDigit2.setText(String.valueOf(digits[1]));
        pinCodeInput.pinDigit3.setText(String.valueOf(digits[2]));
        pinCodeInput.pinDigit4.setText(String.valueOf(digits[3]));
        pinCodeInput.pinDigit5.setText(String.valueOf(digits[4]));
        pinCodeInput.pinDigit6.setText(String.valueOf(digits[5]));
    }
}
