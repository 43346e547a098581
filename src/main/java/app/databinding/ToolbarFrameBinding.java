package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * The Toolbar is root and is what c() returns. frame and container are the FrameLayout and
 * RelativeLayout passed after it.
 */
public final class ToolbarFrameBinding
implements z1.a_2 {
    @NonNull
    public final Toolbar root;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RelativeLayout container;

    public ToolbarFrameBinding(@NonNull Toolbar toolbar, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout) {
        this.root = toolbar;
        this.frame = frameLayout;
        this.container = relativeLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
