package app.fetus;

import androidx.annotation.NonNull;

/**
 * A view that is driven by a presenter.
 *
 * @param <T> The type of the presenter passed to this view.
 */
public interface PresenterView<T extends Startable> {

    /**
     * Sets the presenter of this view.
     *
     * @param presenter the {@link Startable} implementation.
     */
    void setPresenter(@NonNull T presenter);
}
