package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Stand-in for the data binding adapters' TextViewBindingAdapter (see ViewDataBinding): sets a
 * text only when it differs from the one shown.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
