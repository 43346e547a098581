/*
 * Abstract data-binding base holding two TextViews and a RangedLabItem item field, with zero local
 * fields; setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.RangedLabItem;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public RangedLabItem item;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBinding2(Object obj, View view, TextView firstText, TextView secondText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(RangedLabItem rangedLabItem);
}
