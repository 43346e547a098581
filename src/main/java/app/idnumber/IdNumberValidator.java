/*
 * Presenter contract for ID validation: focus-driven display, validation that shows errors, and a
 * plain check.
 */
package app.idnumber;

import app.fetus.Startable;

public interface IdNumberValidator extends Startable {
    void showValidation(Boolean hasFocus,String text);

    boolean validateIdNumber(String idNumber);

    boolean isValidIdNumber(String idNumber);
}
