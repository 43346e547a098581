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

    /**
     * The layout is a single TextView: it is the root (firstText) and also the view the text goes
     * into (secondText).
     */
    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        TextView textView = (TextView) view;
        return new TwoTextBinding(textView, textView);
    }
}
