/*
 * Adapts Material's font-retrieval callback to a single TypefaceApplier, so the caller gets a
 * typeface whether loading succeeds or fails. Success passes on the retrieved font; failure passes
 * the typeface given at construction as the fallback. While cancelled is true, both outcomes are
 * ignored.
 */
package app.typography;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {

    public final Typeface typeface;
    public final TypefaceApplier callback;
    public boolean cancelled;

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    public FontCallbackWrapper(TypefaceApplier callback, Typeface typeface) {
        super();
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void onFontRetrievalFailed(int result) {
        if (!cancelled) {
            callback.apply(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean fontResolvedSynchronously) {
        if (!cancelled) {
            callback.apply(font);
        }
    }
}
