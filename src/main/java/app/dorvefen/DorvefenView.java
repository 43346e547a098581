package app.dorvefen;

import app.fetus.PresenterView;

/**
 * View side of DorvefenPresenter; DorvefenFragment implements it.
 */
public interface DorvefenView extends PresenterView<DorvefenPresenter> {

}
