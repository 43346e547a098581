package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;

/**
 * firstText is also the root view, so getRoot returns the same TextView as firstText.
 */
public final class TwoTextViewsBinding implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextViewsBinding(@NonNull TextView tvFirstText, @NonNull TextView tvSecondText) {
        this.firstText = tvFirstText;
        this.secondText = tvSecondText;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.firstText;
    }
}
