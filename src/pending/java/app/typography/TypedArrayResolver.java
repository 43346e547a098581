/*
 * Reads colors and drawables from typed arrays, first resolving a resource ID through
 * ColorResolver or DrawableLoader and otherwise using the array's own getter. The fallback is
 * taken when the index is unset, the ID is 0, or the resolver returns null. isLargeFontScale reads
 * the current configuration's font scale.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.d1_2;

import colors.ColorResolver;
import drawables.DrawableLoader;

public final class TypedArrayResolver {

    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray array, int index) {
        // An inline color value has no resource ID, so getResourceId returns 0 and the array's own
        // getter handles it.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ColorResolver.resolve(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static ColorStateList getColorStateListFromTint(@NonNull Context context, @NonNull d1_2 array, int index) {
        // Same order as above: the ID is read from the wrapper's TypedArray b, and the fallback is
        // the wrapper's a method.
        TypedArray local = array.b;
        if (local.hasValue(index)) {
            int resId = local.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList value = ColorResolver.resolve(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.a(index);
    }

    public static Drawable getDrawable(@NonNull Context context, @NonNull TypedArray array, int index) {
        if (array.hasValue(index)) {
            int dr = array.getResourceId(index, 0);
            if (dr != 0) {
                Drawable value = DrawableLoader.load(context, dr);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * True at a font scale of 1.3 or more, e.g. 1.3 gives true and 1.15 gives false.
     */
    public static boolean isLargeFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
