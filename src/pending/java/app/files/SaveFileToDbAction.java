/*
 * Records one file in the database when invoked: it builds a PAFolderFileData from the captured
 * folder name, path, MIME type and size plus the current time in milliseconds, and passes it to
 * the manager's dataSource.insertFile. A null file path counts as failure, so it logs an error and
 * throws IllegalStateException instead of inserting. Debug lines mark the start and the end of the
 * save.
 */
package app.files;

import android.util.Log;

import ck.Lambda;

import com.renletix.maccabipregnancy.database.PAFolderFileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveFileToDbAction extends Lambda implements Function0 {
    public final FolderFileManagerImpl manager;

    public SaveFileToDbAction(FolderFileManagerImpl folderFileManagerImpl, String str, String str2, String str3, String str4) {
        super(0);
        this.manager = folderFileManagerImpl;
        this.folderName = str;
        this.filePath = str2;
        this.mimeType = str3;
        this.fileSize = str4;
    }

    public final String folderName;
    public final String filePath;
    public final String mimeType;
    public final String fileSize;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FolderFileManagerImpl folderFileManagerImpl = this.manager;
        String str = this.filePath;
        String str2 = this.folderName;
        String str3 = this.fileSize;
        String str4 = this.mimeType;
        // getClass throws NullPointerException right away if the manager is null.
        folderFileManagerImpl.getClass();
        Log.d("FolderFileManagerImpl", "start  saveFileToDb");
        Unit unitA;
        if (str != null) {
            folderFileManagerImpl.timeProvider.getClass();
            // The stored timestamp is taken from System.currentTimeMillis(); timeProvider is only
            // checked for null on the line above.
            PAFolderFileData pAFolderFileData = new PAFolderFileData(str2, str, str4, str3, System.currentTimeMillis());
            folderFileManagerImpl.dataSource.insertFile(pAFolderFileData);
            unitA = Unit.INSTANCE;
        } else {
            unitA = null;
        }
        // unitA is null only when filePath was null, so this is the single failure branch; any
        // exception from insertFile passes out unchanged.
        if (unitA == null) {
            Log.e("FolderFileManagerImpl", "Error copying file");
            throw new IllegalStateException("Error saving file");
        }
        Log.d("FolderFileManagerImpl", "end  saveFileToDb");
        return Unit.INSTANCE;
    }
}
