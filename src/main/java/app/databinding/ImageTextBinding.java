/*
 * Wraps a ConstraintLayout as a ViewBinding. The constructor stores its first argument as root,
 * and getRoot returns that layout unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding(@NonNull ConstraintLayout parent, @NonNull ImageView ivVector, @NonNull TextView buy_item_via_checkout) {
        this.root = parent;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
