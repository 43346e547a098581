/*
 * Abstract ViewDataBinding base that passes the component, the root view and the local field count
 * to its superclass unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public ItemBindingBase(final Object obj, final View view, final int n) {
        super(obj, view, n);
    }
}
