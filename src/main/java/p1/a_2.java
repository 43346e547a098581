package p1;

import android.database.Cursor;

/**
 * Room's CursorUtil and StringUtil helpers under the names the checked-in DAO code calls:
 * b is getColumnIndexOrThrow, a is appendPlaceholders.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void a(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
