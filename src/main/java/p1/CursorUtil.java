package p1;

import android.database.Cursor;

/**
 * Room's CursorUtil under the name the checked-in DAO code imports: b is getColumnIndexOrThrow.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int b(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
