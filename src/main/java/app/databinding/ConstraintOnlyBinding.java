/*
 * Abstract data-binding base that exposes a layout's root ConstraintLayout. It passes 0 to
 * ViewDataBinding as the count of observable local fields, so none are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintOnlyBinding
extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    public ConstraintOnlyBinding(Object object, View view, ConstraintLayout constraintLayout) {
        super(object, view, 0);
        this.root = constraintLayout;
    }
}
