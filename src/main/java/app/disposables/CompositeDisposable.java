/*
 * Collects disposables so they can be disposed together, guarding a lazily created list with the
 * instance's monitor and a volatile disposed flag. Once dispose has run the flag stays set: later
 * add calls dispose their argument at once, and remove and delete return false.
 */
package app.disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import checks.ViewFinder;
import errors.ExceptionWrapper;
import helpers.CloseHelper;
import io.reactivex.exceptions.CompositeException;
import reactive.Disposable;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Read without the lock as a fast path, then checked again inside each synchronized block
     * before the list is touched.
     */
    public volatile boolean disposed;
    public LinkedList disposables;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // Detaching the list under the lock lets the elements be disposed after the lock is
            // released.
            disposables = null;
        }
        List<Throwable> errors = null;
        if (set != null) {
            // Every element is disposed even if earlier ones throw; each failure first goes to
            // CloseHelper.throwIfFatal, then is collected and thrown after the loop.
            for (Disposable o : set) {
                try {
                    o.dispose();
                } catch (Throwable ex) {
                    CloseHelper.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            // One failure is thrown through ExceptionWrapper.wrap; two or more go into a single
            // CompositeException.
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionWrapper.wrap(errors.get(0));
                } else {
                    throw new CompositeException(errors);
                }
            }
        }
    }



    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<Disposable> list = disposables;
                    // The list is created on the first add; duplicates are kept, so an item added
                    // twice is disposed twice.
                    if (list == null) {
                        list = new LinkedList<Disposable>();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal: the item is disposed right away and false tells the caller
        // it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ViewFinder.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList set = disposables;
            // LinkedList.remove drops only the first matching entry, and the item itself is not
            // disposed here.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Disposes the item only if it was actually present; otherwise it is left untouched.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}
