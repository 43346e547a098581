/*
 * Binds a tab header by finding its ToolbarView under the given view. The view itself is kept as
 * the root with no cast, so any view type may be the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.renletix.maccabipregnancy.R;
import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

/**
 * Binding of the header included at the top of a tab screen: it holds the ToolbarView.
 */
public final class TabHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ToolbarView headerToolbar;

    public TabHeaderBinding(@NonNull View rootView, @NonNull ToolbarView headerToolbar) {
        this.rootView = rootView;
        this.headerToolbar = headerToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TabHeaderBinding bind(@NonNull View view) {
        int id = R.id.headerToolbar;
        // Only descendants are searched. If the toolbar is absent, the throw below names
        // R.id.headerToolbar by its full resource name.
        ToolbarView headerToolbar = ViewBindings.findChildViewById(view, id);
        if (headerToolbar != null) {
            return new TabHeaderBinding(view, headerToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
