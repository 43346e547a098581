/*
 * Logs any Throwable it receives as an error under the FolderFileManagerImpl tag and returns Unit;
 * the shared INSTANCE is created with arity 1.
 */
package app.files;

import android.util.Log;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileDeletionErrorLogger extends Lambda implements Function1 {
    public static final FileDeletionErrorLogger INSTANCE = new FileDeletionErrorLogger(1);

    public FileDeletionErrorLogger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a Throwable.
        Throwable th = (Throwable) obj;
        Log.e("FolderFileManagerImpl", th.toString());
        return Unit.INSTANCE;
    }
}
