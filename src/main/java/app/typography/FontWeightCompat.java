/*
 * Derives a typeface whose weight follows the system font weight adjustment, or returns null when
 * no adjustment applies.
 */
package app.typography;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;

import util.ViewFinder;

public final class FontWeightCompat {

    /**
     * Creates the Typeface which reflects the font weight adjustment difference of the given configuration.
     */
    public static Typeface createWeightedTypeface(@NonNull Configuration configuration, @NonNull Typeface original) {
        // Null comes back below API 31, when the adjustment is undefined (Integer.MAX_VALUE) or
        // zero, or when original is null, so callers must keep their own typeface in those cases.
        if ((Build.VERSION.SDK_INT >= 31)
                && (configuration.fontWeightAdjustment != Integer.MAX_VALUE)
                && (configuration.fontWeightAdjustment != 0)
                && (original != null)) {

            int originalWeight = original.getWeight();
            int newWeight = originalWeight + configuration.fontWeightAdjustment;
            // The sum is clamped to 1–1000, e.g. weight 400 plus an adjustment of 300 gives 700,
            // while 900 plus 300 gives 1200 and becomes 1000.
            newWeight = androidx.core.math.MathUtils.clamp(newWeight, /* min= */ 1, /* max= */ 1000);

            return Typeface.create(original, newWeight, original.isItalic());
        }
        return null;
    }
}
