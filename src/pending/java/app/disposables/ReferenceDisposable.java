/*
 * Wraps either a Cancellable or a Disposable in an AtomicReference so it can be disposed once. The
 * Object constructor sets kind 0 and cancels the held Cancellable directly; the other constructors
 * set kind 1 and leave disposal and the disposed check to DisposableUtil.
 */
package app.disposables;

import java.util.concurrent.atomic.AtomicReference;

import functional.Cancellable;
import helpers.CloseHelper;
import plugins.ErrorHandler;
import reactive.Disposable;

public final class ReferenceDisposable extends AtomicReference implements Disposable {
    // 0: holds a Cancellable, 1: holds a Disposable
    public final int kind;

    public ReferenceDisposable() {
        super();
        kind = 1;
    }

    /**
     * The resource must be a Cancellable or null, since dispose casts it.
     */
    public ReferenceDisposable(Object resource) {
        super(resource);
        kind = 0;
    }

    public boolean isDisposed() {
        if (kind == 0) {
            return get() == null;
        }
        return DisposableUtil.isDisposed((Disposable) get());
    }

    public ReferenceDisposable(final ReferenceDisposable disposable) {
        super();
        kind = 1;
        lazySet(disposable);
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                if (get() != null) {
                    // getAndSet(null) lets only one caller obtain the Cancellable, so cancel runs
                    // at most once even under concurrent dispose calls; the get() check above just
                    // skips the write when already cleared.
                    Cancellable cancellable = (Cancellable) getAndSet(null);
                    if (cancellable != null) {
                        try {
                            cancellable.cancel();
                        } catch (Exception ex) {
                            CloseHelper.throwIfFatal(ex);
                            ErrorHandler.onError(ex);
                        }
                    }
                }
                break;
            default:
                DisposableUtil.dispose(this);
                break;
        }
    }
}
