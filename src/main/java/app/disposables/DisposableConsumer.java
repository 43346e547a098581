/*
 * Callback that receives a single Disposable through accept.
 */
package app.disposables;

import reactive.Disposable;

public interface DisposableConsumer {
    void accept(Disposable disposable);
}
