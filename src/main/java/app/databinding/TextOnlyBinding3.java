/*
 * Wraps a layout whose root is itself a TextView, keeping that view and returning it from c.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding3 implements z1.a_2 {
    @NonNull
    public final TextView rootText;

    public TextOnlyBinding3(@NonNull TextView rootText, @NonNull TextView textView) {
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootText;
    }

}
