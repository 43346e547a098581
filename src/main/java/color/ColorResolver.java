package color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat under the name the pin-code input calls: resolves a colour resource for
 * the context's theme.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
