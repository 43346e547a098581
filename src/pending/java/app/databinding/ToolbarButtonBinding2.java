package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

/**
 * Holds two nested bindings whose roots are separate views inside this layout.
 */
public final class ToolbarButtonBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final ToolbarView header;
    @NonNull
    public final ConstraintRootBinding noResultsLayout;
    @NonNull
    public final RecyclerListBinding prevJallaLinResultsLayout;

    /**
     * The nested bindings are stored as given. Their own roots are reached through them, not
     * through this class.
     */
    public ToolbarButtonBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull Button btnTest, @NonNull ToolbarView header, @NonNull ConstraintRootBinding noResultsLayout, @NonNull RecyclerListBinding prevJallaLinResultsLayout) {
        this.rootLayout = constraintLayout;
        this.btnTest = btnTest;
        this.header = header;
        this.noResultsLayout = noResultsLayout;
        this.prevJallaLinResultsLayout = prevJallaLinResultsLayout;
    }

    /**
     * Returns only this layout's root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
