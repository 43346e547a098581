package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * There is no container field. c() returns firstText itself, so that TextView is the root.
 */
public final class TwoTextBinding
implements z1.a_2 {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    @NonNull
    public final View c() {
        return this.firstText;
    }
}
