package app.fetus;

import app.dispatch.ErrorDialogType;

public final class ResultHandler implements ti.d_2, ti.e_2 {

    public final ResultViewModel presenter;

    public ResultHandler(ResultViewModel presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes each emitted dialog type to the view model.
     */
    @Override
    public void accept(Object result) {
        presenter.publishResult((ErrorDialogType) result);
    }

    @Override
    public Object apply(Object one) {
        this.presenter.dependency.clearError();
        return Boolean.TRUE;
    }
}
