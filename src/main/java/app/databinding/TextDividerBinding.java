/*
 * Abstract data-binding base holding two TextViews and a HeaderItem. setData() is left to
 * subclasses, which decide how the item reaches the views and when a rebind runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.HeaderItem;

public abstract class TextDividerBinding
extends ViewDataBinding {
    public HeaderItem data;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TextDividerBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setData(HeaderItem item);
}
