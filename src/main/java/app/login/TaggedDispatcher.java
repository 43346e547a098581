/*
 * One class standing in for several callback interfaces; the constructor's tag is its only state
 * and picks what each overridden method does. apply reads transport contexts from SQLite for tag
 * 18, or a single long from a cursor otherwise. c logs under "OkHttp" for tag 10, e builds an
 * object only for tags 8 and 13, a picks one of two client calls, and onClick dismisses. The
 * static helpers turn layout params into size specs and join strings.
 */
package app.login;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import app.ui.widget.ActionDialog;
import app.ui.widget.DialogButton;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class TaggedDispatcher implements DialogButton.DialogAction, s5.d_2, p3.h_2, yn.a_2.b_2, w1.k_2.e_2, z3.l_2.a_2 {
    public final int tag;

    public TaggedDispatcher(int tag) {
        this.tag = tag;
    }

    /**
     * Returns z2.a_2.b_2.a for -2, the WRAP_CONTENT value. Otherwise it returns the unit minus
     * padding if positive, else the parent size minus padding if positive, else null. Example with
     * padding 40: unit 200 gives 160; unit -1 (MATCH_PARENT) with parent 500 gives 460; with
     * parent 0 it gives null.
     */
    public static z2.a_2 toSizeSpec(int unit, int parentSize, int padding) {
        if (unit == -2) {
            return z2.a_2.b_2.a;
        }
        int result = unit - padding;
        if (result > 0) {
            return new z2.a_2.a_3(result);
        }
        result = parentSize - padding;
        return result > 0 ? new z2.a_2.a_3(result) : null;
    }

    /**
     * Width is resolved first and height only if width succeeded; a null from either makes the
     * whole result null. Missing layout params count as -1, and padding is subtracted only when
     * size.a() is true.
     */
    public static z2.g_2 measureSpec(z2.k_2 size) {
        ViewGroup.LayoutParams params = size.b().getLayoutParams();
        int unit = params != null ? params.width : -1;
        int containerSize = size.b().getWidth();
        int padding = size.a() ? size.b().getPaddingLeft() + size.b().getPaddingRight() : 0;

        final z2.a_2 widthSpec = toSizeSpec(unit, containerSize, padding);

        if (widthSpec == null) {
            return null;
        }

        params = size.b().getLayoutParams();
        unit = params != null ? params.height : -1;
        containerSize = size.b().getHeight();
        padding = size.a() ? size.b().getPaddingTop() + size.b().getPaddingBottom() : 0;

        final z2.a_2 measureSpec = toSizeSpec(unit, containerSize, padding);

        if (measureSpec == null) {
            return null;
        }

        return new z2.g_2(widthSpec, measureSpec);
    }

    public static String buildFileName(File file, String prefix, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder, so base keeps the added text after the call.
     */
    public static String appendAll(StringBuilder base, int amount, String other) {
        base.append(amount);
        base.append(other);
        return base.toString();
    }

    /**
     * The output reverses the parameter order: concatObject(5, "n=") returns "n=5".
     */
    public static String concatObject(Object first, String second) {
        return new StringBuilder(second).append(first).toString();
    }

    public static StringBuilder newStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    @Override
    public final void a(w1.k_2.d_2 client, w1.k_2 request) {
        switch (tag) {
            case 11:

                client.a(request);
                return;
            default:

                client.c();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object parameter) {
        switch (tag) {
            case 18: {

                // The join keeps only contexts that at least one events row points to, and
                // distinct drops repeats; _id is selected but column 0 is never read.
                SQLiteDatabase connection = (SQLiteDatabase) parameter;
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor cursor = connection.rawQuery(query, new String[0]);

                final ArrayList transportContexts;
                try {
                    transportContexts = new ArrayList();

                    while (cursor.moveToNext()) {

                        String backendName = cursor.getString(1);

                        // A null backend_name aborts the whole read with a NullPointerException;
                        // the finally block still closes the cursor.
                        if (backendName == null) {
                            throw new NullPointerException("Null backendName");
                        }

                        p3.d_2 priority = c4.a_2.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        byte[] extrasAsByteArray;
                        // extras holds Base64 text decoded with flag 0, Base64.DEFAULT; a null
                        // column stays null.
                        if (extras == null) {
                            extrasAsByteArray = null;
                        } else {
                            extrasAsByteArray = Base64.decode(extras, 0);
                        }

                        transportContexts.add(new s3.j_2(backendName, extrasAsByteArray, priority));
                    }

                } finally {
                    cursor.close();
                }

                return transportContexts;
            }
            default: {

                // Reads one row from a cursor the caller owns and does not close it. It returns
                // the first column as a Long, or null when no rows remain.
                Cursor cursor = (Cursor) parameter;
                return !cursor.moveToNext() ? null : cursor.getLong(0);
            }
        }
    }

    @Override
    public final void b(Exception exception) {
    }

    @Override
    public final void c(String message) {
        // Tag 10 writes the message to Log.d under "OkHttp"; every other tag forwards it unchanged
        // to i6.c_2.i.
        switch (tag) {
            case 10:

                Log.d("OkHttp", message);
                return;
            default:

                i6.c_2.i(message);
        }
    }

    @Override
    public final Object e(s5.o_2 container) {
        switch (tag) {
            case 2:

                return null; // FirebaseInstallationsRegistrar's own factory builds this
            case 7:
                return null; // ExecutorsRegistrar's own factory builds this
            case 8: {
                s5.k_2<ScheduledExecutorService> scheduledExecutors = null;
                return t5.l_2.INSTANCE;
            }
            case 13: {

                // Pairs the set from container.h(x6.d_2.class) with one shared x6.c_2 kept in the
                // static field x6.c_2.b.
                Set components = container.h(x6.d_2.class);
                x6.c_2 component = x6.c_2.b;

                // The field is checked without the lock and again inside it, so only a caller that
                // still sees null under the lock creates the instance.
                if (component == null) {

                    synchronized (x6.c_2.class) {
                        component = x6.c_2.b;

                        if (component == null) {
                            component = new x6.c_2();
                            x6.c_2.b = component;
                        }
                    }

                }

                return new x6.b_2(components, component);
            }
            case 20:

                return null; // FirebaseSessionsRegistrar's own factory builds this
            case 21:

                return null; // FirebaseSessionsRegistrar's own factory builds this
            default:
                return null; // FirebaseSessionsRegistrar's own factory builds this
        }
    }

    @Override
    public void onClick(ActionDialog dialog) {

        // Both branches dismiss the dialog, so the tag makes no difference here.
        if (tag == 0) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
