package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of an included row whose root ConstraintLayout holds a value TextView. getRoot()
 * returns the ConstraintLayout.
 */
public final class ValueTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView valueView;

    public ValueTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView valueView) {
        this.rootLayout = constraintLayout;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
