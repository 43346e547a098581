/*
 * Abstract ViewDataBinding base that adds nothing and passes localFieldCount straight through to
 * the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
