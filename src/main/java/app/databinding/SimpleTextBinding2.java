/*
 * Wraps a ConstraintLayout as the root of a view binding. The constructor also receives a second
 * layout and a TextView, but it keeps only the first layout, which getRoot() returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SimpleTextBinding2(@NonNull final ConstraintLayout constraintLayout,
                              @NonNull final ConstraintLayout constraintLayout2,
                              @NonNull final TextView textView) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
