/*
 * Ignores its argument, writes a debug line saying file deletion completed under the
 * FolderFileManagerImpl tag, and returns Unit from the shared INSTANCE.
 */
package app.files;

import android.util.Log;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileDeletionLogger extends Lambda implements Function1 {

    public static final FileDeletionLogger INSTANCE = new FileDeletionLogger(1);

    public FileDeletionLogger(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.d("FolderFileManagerImpl", "File deletion completed");
        return Unit.INSTANCE;
    }
}
