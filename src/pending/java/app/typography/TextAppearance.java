/*
 * Reads a text appearance style into fields (size, colors, style, font family and resource,
 * shadow, letter spacing), then resolves a Typeface and applies it with the other values to a
 * TextPaint. hasFontResource probes for a font available at once, getFont loads one synchronously,
 * fetchFont loads asynchronously and reports through a u_2 callback, and createTypeface builds a
 * fallback from the family name or fontFamilyType. typeface and fontLoaded are shared state: once
 * fontLoaded is true, later getFont and fetchFont calls reuse typeface without loading again.
 * updateDrawState runs updateMeasureState, which ends in applyFont.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.fragment.app.u_2;

import attrs.Styleables;
import app.ui.runnables.FontLoader;

public final class TextAppearance {

    public float textSize;
    public final String fontFamily;
    public final int fontFamilyType;
    public final int fontId;
    public final int textStyle;

    public ColorStateList textColor;
    public final ColorStateList shadowColor;

    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public boolean fontLoaded = false;
    public Typeface typeface;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;

    public TextAppearance(@NonNull Context context, int textAppearanceRes) {
        // The indices below are positions within Styleables.textAppearance; the array is recycled
        // before the variable is reused for the second attribute set.
        TypedArray array = context.obtainStyledAttributes(textAppearanceRes, Styleables.textAppearance);

        // textSize stays 0 when unset, and applyFont still writes that value to the paint.
        this.textSize = array.getDimension(0, 0.0f);
        this.textColor = TypedArrayResolver.getColorStateList(context, array, 3);
        TypedArrayResolver.getColorStateList(context, array, 4);
        TypedArrayResolver.getColorStateList(context, array, 5);
        textStyle = array.getInt(2, Typeface.NORMAL);
        // The default of 1 makes createTypeface pick sans serif when no family name yields a
        // typeface.
        this.fontFamilyType = array.getInt(1, 1);

        // Prefer the attribute at index 12 when it is set, otherwise fall back to index 10
        int fontFamilyResourceId = 12;
        if (!array.hasValue(12)) {
            fontFamilyResourceId = 10;
        }
        // fontId is 0 when the chosen attribute holds no resource, which later code treats as no
        // font to load; the string read next is the family name used for the fallback.
        fontId = array.getResourceId(fontFamilyResourceId, /* defValue= */ 0);
        String fontFamilyName = array.getString(fontFamilyResourceId);
        fontFamily = fontFamilyName;

        array.getBoolean(14, false);

        shadowColor = TypedArrayResolver.getColorStateList(context, array, 6);
        shadowDx = array.getFloat(7, 0.0f);
        shadowDy = array.getFloat(8, 0.0f);
        shadowRadius = array.getFloat(9, 0.0f);

        array.recycle();

        // Letter spacing is read from a second set of attributes
        array = context.obtainStyledAttributes(textAppearanceRes, Styleables.letterSpacingAppearance);
        // hasLetterSpacing separates an unset value from an explicit 0, so applyFont leaves the
        // paint's spacing alone when unset.
        this.hasLetterSpacing = array.hasValue(0);
        this.letterSpacing = array.getFloat(0, 0.0f);
        array.recycle();
    }

    /**
     * Acts only while typeface is null: first from the family name, then from fontFamilyType (1
     * sans serif, 2 serif, 3 monospace, anything else the default), with textStyle applied either
     * way; e.g. no family name, type 2 and BOLD give a bold serif.
     */
    public void createTypeface() {
        if ((typeface == null) && (fontFamily != null)) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (fontFamilyType) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    @NonNull
    public Typeface getFont(@NonNull Context context) {
        // The first result is cached, including a fallback after a failed load, so later calls
        // never retry loading.
        if (fontLoaded) {
            return typeface;
        }

        // A restricted context skips loading and goes straight to the fallback.
        if (!context.isRestricted()) {

            try {
                typeface = FontLoader.getTypeface(context, fontId);
                if (typeface != null) {
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Ignored; the fallback typeface is created below.
            } catch (Exception e) {
                // Any other exception is logged but still ends in the fallback below.
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }

        // createTypeface keeps a loaded font and builds one only when typeface is still null.
        createTypeface();
        fontLoaded = true;
        return typeface;
    }

    public void fetchFont(@NonNull Context context, @NonNull u_2 fontCallback) {
        // A typeface is set first: the loaded font when it is available at once, otherwise the
        // fallback.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            createTypeface();
        }

        int id = fontId;
        // fontId 0 means there is no font resource, so the callback gets the current typeface
        // straight away with fontResolvedSynchronously true; fontLoaded is also already true
        // whenever getFont ran above.
        if (id == 0) {
            fontLoaded = true;
        }

        if (fontLoaded) {
            fontCallback.f(typeface, true);
            return;
        }

        try {
            // Success replaces the fallback with the loaded font plus textStyle; failure keeps the
            // fallback and forwards only the error code. Both set fontLoaded, so later calls
            // report at once.
            FontLoader.ItemCallback loaderCallback = new FontLoader.ItemCallback() {
                @Override
                public void onLoaded(@NonNull Typeface typeface) {
                    TextAppearance.this.typeface = Typeface.create(typeface, textStyle);
                    fontLoaded = true;
                    fontCallback.f(TextAppearance.this.typeface, false /* fontResolvedSynchronously */);
                }

                @Override
                public void onFailure(int error) {
                    fontLoaded = true;
                    fontCallback.c(error);
                }
            };

            // A restricted context cannot load fonts
            if (context.isRestricted()) {
                // The code -4 is delivered as a failure through the loader callback instead of
                // trying a load.
                loaderCallback.postFailure(-4);
            } else {
                FontLoader.loadResource(context, id, new TypedValue(), Typeface.NORMAL, loaderCallback,
                        false, false);
            }
        } catch (Resources.NotFoundException x) {
            // A missing resource is reported as code 1 and any other exception as -3, each marking
            // the font as loaded so it is not retried.
            fontLoaded = true;
            fontCallback.c(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            fontLoaded = true;
            fontCallback.c(-3);
        }
    }

    /**
     * Probes FontLoader synchronously with no callback and is true only when a typeface comes back
     * at once; fontId 0 or a restricted context give false, and each call repeats the lookup.
     */
    public boolean hasFontResource(Context context) {
        Typeface font = null;
        int id = fontId;
        if (id != 0 && !context.isRestricted()) {
            font = FontLoader.loadResource(context, id, new TypedValue(), Typeface.NORMAL, null,
                    false, true);
        }
        return font != null;
    }

    public void updateDrawState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull u_2 callback) {
        // Measure state goes first, so typeface, size and spacing are set before the colors.
        updateMeasureState(context, textPaint, callback);

        // update colors
        ColorStateList stateList = textColor;
        // The color is picked for the paint's drawableState, falling back to the list's default
        // color, or black when no text color was given.
        textPaint.setColor(stateList != null ? stateList.getColorForState(textPaint.drawableState, stateList.getDefaultColor()) : Color.BLACK);

        stateList = shadowColor;
        // Without a shadow color the shadow is transparent, so the layer draws nothing even when a
        // radius is set.
        int shadowColorVal = (stateList != null) ? stateList.getColorForState(textPaint.drawableState, stateList.getDefaultColor()) : Color.TRANSPARENT;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorVal);
    }

    public void updateMeasureState(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull u_2 callback) {
        // A font available at once is applied directly; otherwise the fallback is applied now and
        // fetchFont reapplies the real font through TextAppearanceFontCallback when it arrives,
        // which also happens immediately when fontId is 0.
        if (hasFontResource(context)) {
            applyFont(context, textPaint, getFont(context));
        } else {
            createTypeface();
            applyFont(context, textPaint, typeface);
            fetchFont(context, new TextAppearanceFontCallback(this, context, textPaint, callback));
        }
    }

    public void applyFont(@NonNull Context context, @NonNull TextPaint textPaint, @NonNull Typeface typeFace) {
        // A weight-adjusted copy is used when the configuration asks for one; otherwise the given
        // typeface is applied as is.
        Typeface weightedFont = FontWeightCompat.createWeightedTypeface(context.getResources().getConfiguration(), typeFace);
        if (weightedFont != null) {
            typeFace = weightedFont;
        }
        textPaint.setTypeface(typeFace);

        // Handle the inverse of the newly requested style: if the font is wrong, fake it
        int fakeStyle = textStyle & ~typeFace.getStyle();
        // Style bits that textStyle requests but the typeface lacks are faked, e.g. BOLD_ITALIC
        // (3) on a bold typeface (1) gives 3 & ~1 = 2, so italic is faked with a -0.25 skew and
        // bold is not.
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0f);

        // adjust textPaint attributes
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
