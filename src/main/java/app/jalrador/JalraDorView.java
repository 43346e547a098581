/*
 * A view contract that records whether any code has been chosen.
 */
package app.jalrador;

import app.fetus.PresenterView;

public interface JalraDorView extends PresenterView<JalraDorPresenter> {
    void setWasAnyJalraDorChosen(boolean wasChosen);
}
