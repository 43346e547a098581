/*
 * Presenter contract that receives login input validity and the spinner's jalraDor text.
 */
package app.login2;

import app.fetus.Startable;

public interface LoginPresenter extends Startable {
    void onInputChanged(String jalraDor, boolean validId, boolean validPassword);
}
