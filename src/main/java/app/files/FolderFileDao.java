package app.files;

import app.base.BaseManager;

import com.renletix.maccabipregnancy.database.PAFolderFileData;

import java.util.ArrayList;
import java.util.List;

import oi.Completable;
import oi.Observable;
import oi.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Results come back as Completable, Single or Observable, so callers see success or failure
 * through them, not through return values.
 */
public interface FolderFileDao extends BaseManager {
    @NotNull
    Completable insertFiles(@NotNull
                               ArrayList list);

    @NotNull
    Single<List<PAFolderFileData>> getFilesByFolder(@NotNull
                                                     String str);

    @NotNull
    Completable replaceFiles(@NotNull
                                String str,
                        @NotNull
                                ArrayList list);

    /**
     * Only the first argument of copyFile and deleteFile is not marked NotNull.
     */
    @NotNull
    Observable<Object> copyFile(String str, @NotNull
                                       String str1, @NotNull
                                       String str2);

    @NotNull
    Completable deleteFile(String str, @NotNull
                              String str1, @NotNull
                              String str2);
}
