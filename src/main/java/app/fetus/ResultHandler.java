/*
 * Connects the error stream to a ResultViewModel. accept forwards each emitted value to
 * publishResult, while apply clears the current error and returns TRUE.
 */
package app.fetus;

import app.dispatch.ErrorDialogType;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ResultHandler implements Consumer<Object>, Function<Object, Object> {

    public final ResultViewModel presenter;

    public ResultHandler(ResultViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        // The cast assumes that only ErrorDialogType values arrive here.
        presenter.publishResult((ErrorDialogType) result);
    }

    @Override
    public Object apply(Object one) {
        this.presenter.dependency.clearError();
        return Boolean.TRUE;
    }
}
