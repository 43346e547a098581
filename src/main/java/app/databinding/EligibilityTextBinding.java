/*
 * Abstract data-binding base holding two TextViews and an IrregularLabItem slot. It passes 0 local
 * fields to ViewDataBinding and leaves setData() to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.IrregularLabItem;

public abstract class EligibilityTextBinding
extends ViewDataBinding {
    public IrregularLabItem data;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public EligibilityTextBinding(Object object, View view, TextView textView, TextView textView2) {
        super(object, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setData(IrregularLabItem item);
}
