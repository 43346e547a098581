package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.renletix.maccabipregnancy.R;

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

    /**
     * Inflates the add-file row. The layout is a single TextView: it is the root (firstText) and
     * also the view the label goes into (secondText).
     */
    @NonNull
    public static TwoTextViewsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pregnancy_app_add_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView textView = (TextView) root;
        return new TwoTextViewsBinding(textView, textView);
    }
}
