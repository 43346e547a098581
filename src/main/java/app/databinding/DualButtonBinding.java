/*
 * Wraps a Button as the root of a view binding. The constructor takes two buttons, keeps the first
 * as rootView and stores no reference to the second.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final Button rootView;

    public DualButtonBinding(@NonNull final Button button1,
                             @NonNull final Button button2) {
        this.rootView = button1;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
