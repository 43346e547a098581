/*
 * View model that adds nothing to BaseViewModel, passing its error manager and error mapper
 * straight to the parent constructor.
 */
package app.screen;

import app.mapping.ErrorMapper;
import app.error.ErrorManager;
import app.selectable.BaseViewModel;

public final class ScreenPresenter extends BaseViewModel {
    public ScreenPresenter(ErrorManager errorManager, ErrorMapper errorMapper) {
        super(errorManager, errorMapper);
    }
}
