/*
 * A presenter contract that strips the hint's question mark and applies a chosen code.
 */
package app.jalrador;

import app.fetus.Startable;

public interface JalraDorPresenter extends Startable {
    void removeHintQuestionMark();

    void selectCode(String code, String hint);
}
