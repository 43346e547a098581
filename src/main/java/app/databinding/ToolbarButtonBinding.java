package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds a Toolbar root and an ImageButton, assigned from the constructor in that order. c()
 * returns the Toolbar as the layout's top view.
 */
public final class ToolbarButtonBinding
implements z1.a_2 {
    @NonNull
    public final Toolbar root;
    @NonNull
    public final ImageButton button;

    public ToolbarButtonBinding(@NonNull Toolbar toolbar, @NonNull ImageButton imageButton) {
        this.root = toolbar;
        this.button = imageButton;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
