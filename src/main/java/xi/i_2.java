package xi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's consumer-backed Observer (LambdaObserver) under the shrunk name the checked-in code
 * builds it by: each item goes to onNext, an error to onError.
 */
public final class i_2<T> implements Observer<T>, Disposable {
    private final LambdaObserver<T> delegate;

    public i_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        delegate = new LambdaObserver<T>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        delegate.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
