package p1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil under the name the checked-in Room code imports: b runs the query without copying
 * the cursor and without a cancellation signal; dropFtsSyncTriggers is Room's own.
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
