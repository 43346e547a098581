/*
 * Holds a screen with a button, a ToolbarView, a ConstraintRootBinding and a RecyclerListBinding
 * under a ConstraintLayout root returned by c. Each of the four children is stored under two names
 * set from one constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.custom.ToolbarView;

public final class ToolbarButtonBinding2 implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button button;

    /**
     * btnTest is the same Button as button.
     */
    @NonNull
    public final Button btnTest;
    @NonNull
    public final ToolbarView toolbarView;

    @NonNull
    public final ToolbarView header;
    @NonNull
    public final ConstraintRootBinding constraintRootBinding;

    /**
     * Alias of constraintRootBinding.
     */
    @NonNull
    public final ConstraintRootBinding noResultsLayout;
    @NonNull
    public final RecyclerListBinding recyclerListBinding;

    /**
     * Alias of recyclerListBinding, so prevJallaLinResultsLayout.recyclerView is the same list as
     * recyclerListBinding.rvUrineResults.
     */
    @NonNull
    public final RecyclerListBinding prevJallaLinResultsLayout;

    public ToolbarButtonBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ToolbarView toolbarView, @NonNull ConstraintRootBinding constraintRootBinding, @NonNull RecyclerListBinding recyclerListBinding) {
        this.rootLayout = constraintLayout;
        this.button = button;
        this.btnTest = button;
        this.toolbarView = toolbarView;
        this.header = toolbarView;
        this.constraintRootBinding = constraintRootBinding;
        this.noResultsLayout = constraintRootBinding;
        this.recyclerListBinding = recyclerListBinding;
        this.prevJallaLinResultsLayout = recyclerListBinding;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootLayout;
    }
}
