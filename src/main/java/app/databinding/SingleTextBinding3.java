/*
 * Wraps a single-TextView layout. The first constructor argument is stored as text and returned by
 * c() as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SingleTextBinding3
implements z1.a_2 {
    @NonNull
    public final TextView text;

    public SingleTextBinding3(@NonNull TextView textView, @NonNull TextView textView2) {
        this.text = textView;
    }

    @Override
    @NonNull
    public final View c() {
        return this.text;
    }
}
