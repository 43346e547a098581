/*
 * Keeps a single, eagerly created instance of itself in INSTANCE and has no other state.
 */
package app.files;

import org.jetbrains.annotations.NotNull;

public final class FolderFileManagerHolder {
    @NotNull
    public static final FolderFileManagerHolder INSTANCE = new FolderFileManagerHolder();
}
