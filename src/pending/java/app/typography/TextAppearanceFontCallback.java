/*
 * Bridges a font load to a TextPaint: on success it applies the font through the owning
 * TextAppearance, then passes the font and the synchronous flag to the wrapped callback; on
 * failure it forwards only the error code.
 */
package app.typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.fragment.app.u_2;

public final class TextAppearanceFontCallback extends u_2 {

    public final u_2 callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance appearance;

    public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint paint, u_2 callback) {
        super(0);
        this.callback = callback;
        this.context = context;
        this.paint = paint;
        this.appearance = appearance;
    }

    @Override
    public final void c(int result) {
        callback.c(result);
    }

    @Override
    public final void f(@NonNull Typeface font, boolean fontResolvedSynchronously) {
        // Applying before forwarding means the paint already uses the new font when the wrapped
        // callback runs.
        appearance.applyFont(context, paint, font);
        callback.f(font, fontResolvedSynchronously);
    }
}
