/*
 * Marks a view that takes an IdNumberValidator as its presenter.
 */
package app.idnumber;

import app.fetus.PresenterView;

public interface IdNumberViewContract extends PresenterView<IdNumberValidator> {
}
