package yi;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * A Completable that runs a Callable for each subscriber and completes when it returns
 * (RxJava's Completable.fromCallable), as the Room DAOs build their write operations.
 */
public final class b_2 extends Completable {
    final Callable<?> callable;

    public b_2(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(callable).subscribe(observer);
    }
}
