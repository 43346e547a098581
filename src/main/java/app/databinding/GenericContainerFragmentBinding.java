/*
 * Inflates the generic container fragment layout, requires its header toolbar child, and wraps the
 * ConstraintLayout root and that toolbar; c() returns the root. inflate never attaches to parent,
 * so the caller adds the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.R;
import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class GenericContainerFragmentBinding implements z1.a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarView headerToolbar;

    public GenericContainerFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull ToolbarView headerToolbar) {
        this.rootLayout = rootLayout;
        this.headerToolbar = headerToolbar;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

    @NonNull
    public static GenericContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false the returned view is the layout root, which the next line casts
        // to ConstraintLayout; a root of another type throws ClassCastException.
        View v = inflater.inflate(R.layout.pregnancy_app_generic_container_fragment, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) v;
        // Absence raises a NullPointerException carrying the header's resource name. A found view
        // of another class fails the later ToolbarView cast instead.
        View otherView = androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.headerGeneric);
        if (otherView == null) {
            String missingId = v.getResources().getResourceName(R.id.headerGeneric);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new GenericContainerFragmentBinding(rootLayout, (ToolbarView) otherView);
    }
}
