package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar is the only view held, and it is also the root returned by c().
 */
public final class ToolbarBinding implements z1.a_2 {
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    public ToolbarBinding(@NonNull CollapsingToolbarLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public final View c() {
        return toolbarLayout;
    }

    /**
     * The layout's root is the collapsing toolbar itself; the cast throws for any other root.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return new ToolbarBinding((CollapsingToolbarLayout) view);
    }
}
