package fingerprint;

import reactive.Disposable;

/**
 * A disposable task; CompositeDisposable.delete disposes what it removes through this type.
 */
public interface FingerprintPopupTask extends Disposable {
}
