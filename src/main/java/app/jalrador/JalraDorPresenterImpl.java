package app.jalrador;

import com.google.android.material.textfield.TextInputLayout;
import com.renletix.obnetec.ui.custom.civil_code.JalraDorSpinner;

import app.login2.LoginJalraDorListener;

public final class JalraDorPresenterImpl implements JalraDorPresenter {
    public JalraDorView view;

    public void start() {
    }

    public void selectCode(String code, String hint) {
        // These casts require the view to be a JalraDorSpinner. Only "0" and "9" get their own
        // handling; other codes just clear the hint and the input.
        if (code.equals("0")) {
            ((JalraDorSpinner) this.view).selectZeroCode();
        } else if (code.equals("9")) {
            ((JalraDorSpinner) this.view).selectNineCode();
        }
        removeHintQuestionMark();
        // Any change of code empties the login input field.
        if (((JalraDorSpinner) this.view).listener != null) {
            ((LoginJalraDorListener) ((JalraDorSpinner) this.view).listener).fragment.idNumberInput.setText("");
        }
        this.view.setWasAnyJalraDorChosen(true);
    }

    public void removeHintQuestionMark() {
        TextInputLayout textInputLayout = ((JalraDorSpinner) this.view).codeLayout;
        // This removes every "?" in the hint. The layout must already have a hint.
        textInputLayout.setHint(textInputLayout.getHint().toString().replace("?", ""));
    }
}
