/*
 * Abstract data-binding base that keeps the LinearLayout root as container and registers no local
 * fields; AttachedFileItemBinding builds on it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public LinearContainerBinding2(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }
}
