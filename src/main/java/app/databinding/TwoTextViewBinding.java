/*
 * Abstract data-binding base that keeps two TextViews for subclasses to write into. It passes 0
 * observable local fields to ViewDataBinding and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding
extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextViewBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }
}
