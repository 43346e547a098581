/*
 * Declares operations on stored PAFolderFileData records grouped by folder, with results returned
 * as RxJava Completable, Single or Observable types. Inserting, reading, replacing, copying and
 * deleting are left to implementations; moveFiles is the only method with a body, and it adapts
 * any List to replaceFiles.
 */
package app.files;

import app.base.BaseManager;

import com.renletix.maccabipregnancy.database.PAFolderFileData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface FolderFileDao extends BaseManager {
    @NotNull
    Completable insertFiles(@NotNull
                               ArrayList<PAFolderFileData> list);

    @NotNull
    Single<List<PAFolderFileData>> getFilesByFolder(@NotNull
                                                     String str);

    @NotNull
    Completable replaceFiles(@NotNull
                                String str,
                        @NotNull
                                ArrayList<PAFolderFileData> list);

    @NotNull
    Observable<Object> copyFile(String str, @NotNull
                                       String str1, @NotNull
                                       String str2);

    @NotNull
    Completable deleteFile(String str, @NotNull
                              String str1, @NotNull
                              String str2);

    /**
     * Moves the files to the folder named; it is replaceFiles for a plain list.
     */
    @NotNull
    default Completable moveFiles(@NotNull String folder, @NotNull List<PAFolderFileData> files) {
        // The list is copied into a new ArrayList because replaceFiles only accepts an ArrayList;
        // changes the caller makes to its list after this call do not reach the copy.
        return replaceFiles(folder, new ArrayList<>(files));
    }
}
