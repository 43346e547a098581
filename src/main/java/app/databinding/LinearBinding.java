/*
 * Wraps a LinearLayout as a ViewBinding. The constructor stores its first argument as root, which
 * getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;

public final class LinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Nothing is inflated or looked up here; the layout is used as given.
     */
    public LinearBinding(@NonNull LinearLayout parent, @NonNull TextView pageTitle, @NonNull TextView textView) {
        this.root = parent;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
