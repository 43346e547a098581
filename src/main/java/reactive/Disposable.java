package reactive;

/**
 * Something that holds a resource until disposed: what app.disposables.CompositeDisposable
 * collects and disposes together.
 */
public interface Disposable {
    void dispose();
}
