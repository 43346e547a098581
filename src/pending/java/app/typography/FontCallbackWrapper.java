package app.typography;

import android.graphics.Typeface;

import androidx.fragment.app.u_2;

/**
 * Relays font results to the applier only while cancelled is false; once it is set, neither
 * outcome reaches the applier.
 */
public final class FontCallbackWrapper extends u_2 {

    public final Typeface typeface;
    public final TypefaceApplier callback;
    public boolean cancelled;

    public interface TypefaceApplier {
        void apply(Typeface typeface);
    }

    public FontCallbackWrapper(TypefaceApplier callback, Typeface typeface) {
        super(0);
        this.callback = callback;
        this.typeface = typeface;
    }

    /**
     * On failure the applier still gets the typeface passed at construction, in place of a loaded
     * font.
     */
    @Override
    public final void c(int result) {
        if (!cancelled) {
            callback.apply(typeface);
        }
    }

    @Override
    public final void f(Typeface font, boolean fontResolvedSynchronously) {
        if (!cancelled) {
            callback.apply(font);
        }
    }
}
