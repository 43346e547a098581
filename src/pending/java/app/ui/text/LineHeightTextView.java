/*
 * Text view that also applies a text appearance's line height when that appearance is set. It
 * skips this when the theme turns the textAppearanceLineHeightEnabled attribute off.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.d0_2;

import app.res.Styleables;
import app.typography.ThemeAttributes;

import com.appsflyer.R;

public final class LineHeightTextView extends d0_2 {
    // Returns the first non-negative dimension among the given indices, resolving theme attribute references.
    public static int resolveDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @NonNull int... iArr) {
        // -1 means not found. The loop stops at the first index that yields a non-negative size,
        // so earlier indices take priority.
        int i = -1;
        for (int i2 = 0; i2 < iArr.length && i < 0; i2++) {
            int i3 = iArr[i2];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, a reference to a theme attribute whose id is in
            // data, so the size is looked up in the current theme.
            if (typedArray.getValue(i3, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(i3, -1);
            }
        }
        return i;
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void setTextAppearance(@NonNull Context context, int i) {
        super.setTextAppearance(context, i);
        // The flag defaults to true, so the line height is applied when the theme does not set it.
        if (ThemeAttributes.getBooleanAttr(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
            int resolveDimensionPixelSize = resolveDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // A negative result means neither index held a size, so the current line height is
            // kept.
            if (resolveDimensionPixelSize >= 0) {
                setLineHeight(resolveDimensionPixelSize);
            }
        }
    }
}
