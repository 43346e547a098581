/*
 * Stand-in for androidx.room.RxRoom of room-rxjava2, which no registry here serves. Only the members
 * the checked-in DAO _Impl classes call: a Single of one query, and an Observable that runs the query
 * again each time Room's invalidation tracker reports a change in one of the given tables.
 */
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable::call);
    }

    public static <T> Observable<T> createObservable(final RoomDatabase database, final String[] tableNames,
            final Callable<T> callable) {
        Observable<Object> changes = Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(tables);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(tableNames);
        });
        // A query that returns null emits nothing, as Room's own does.
        // observeOn runs the queries one after another, so results arrive in the order of the changes.
        return changes.subscribeOn(Schedulers.from(database.getQueryExecutor()))
                .observeOn(Schedulers.from(database.getQueryExecutor()))
                .flatMapMaybe(change -> io.reactivex.Maybe.fromCallable(callable));
    }
}
