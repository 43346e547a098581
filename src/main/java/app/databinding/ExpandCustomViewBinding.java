/*
 * Wraps a ConstraintLayout as a ViewBinding. The constructor stores the layout in root, and
 * getRoot returns that same layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;

import com.renletix.maccabipregnancy.ui.custom.expand.view.ExpandCustomView;

public final class ExpandCustomViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public ExpandCustomViewBinding(@NonNull ConstraintLayout root, @NonNull ExpandCustomView expandCustomView) {
        this.root = root;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
