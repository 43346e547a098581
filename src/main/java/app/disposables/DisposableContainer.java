/*
 * Contract for holders that add, remove, or remove and dispose Disposable items.
 */
package app.disposables;

import reactive.Disposable;

public interface DisposableContainer {

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
