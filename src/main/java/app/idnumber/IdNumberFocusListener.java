/*
 * Passes focus changes of an IdNumber view, with its current text, to the view's presenter so it
 * can validate or clear the error.
 */
package app.idnumber;

import android.view.View;

import com.renletix.obnetec.ui.custom.idnumber.IdNumber;

public final class IdNumberFocusListener implements View.OnFocusChangeListener {
    public final IdNumber idNumber;

    public IdNumberFocusListener(IdNumber idNumber) {
        this.idNumber = idNumber;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Until a presenter is set, focus changes are ignored.
        if(idNumber.presenter != null) {
            idNumber.presenter.showValidation(hasFocus,idNumber.idEditText.getText().toString());
        }
    }
}
