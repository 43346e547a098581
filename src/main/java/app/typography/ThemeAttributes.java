/*
 * Looks up theme attributes for a context: resolveAttr does the lookup, and the other two methods
 * build on it, one falling back to a default and one throwing when the attribute is missing.
 */
package app.typography;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public final class ThemeAttributes {

    public static TypedValue resolveAttr(@NonNull Context context, int attribute) {
        TypedValue value = new TypedValue();
        // The true flag follows resource references, so the returned value holds the final data;
        // null means the theme defines nothing for the attribute.
        if (context.getTheme().resolveAttribute(attribute, value, true)) {
            return value;
        }
        return null;
    }

    public static boolean getBooleanAttr(@NonNull Context context, int resId, boolean defaultValue) {
        TypedValue value = resolveAttr(context, resId);
        // The default is returned both when the attribute is unset and when it resolves to a
        // non-boolean type such as an integer; a boolean counts as true for any nonzero data.
        return (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN)
                ? value.data != 0
                : defaultValue;
    }

    @NonNull
    public static TypedValue getAttrOrThrow(int attribute, @NonNull Context context, @NonNull String tag) {
        TypedValue value = resolveAttr(context, attribute);
        if (value != null) {
            return value;
        }
        // The message names the attribute by its resource name, and getResourceName itself throws
        // Resources.NotFoundException if the ID is unknown.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                + " You can either set the attribute in your theme or update your theme to inherit"
                                + " from Theme.MaterialComponents (or a descendant).",
                        tag, context.getResources().getResourceName(attribute)));
    }
}
