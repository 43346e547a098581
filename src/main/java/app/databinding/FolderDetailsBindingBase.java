/*
 * Abstract data binding for a ConstraintLayout row that shows a RangedLabItem through a title, a
 * value, three labels and three dividers. Subclasses supply setViewModel(); this class only keeps
 * the view references and the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feature.model.RangedLabItem;

public abstract class FolderDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    /**
     * The item currently bound; it stays null until a subclass sets it.
     */
    public RangedLabItem viewModel;

    /**
     * The parameters run title, value, the three labels and then the three dividers, which differs
     * from the field order, so callers must pass the views in this sequence.
     */
    public FolderDetailsBindingBase(final Object obj, final View view,
            final ConstraintLayout contentLayout,
            final TextView titleView, final TextView valueView,
            final TextView firstLabel, final TextView secondLabel,
            final TextView thirdLabel,
            final View firstDivider, final View secondDivider,
            final View thirdDivider) {
        // Passing 0 tells ViewDataBinding there are no observable local fields.
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    public abstract void setViewModel(RangedLabItem rangedLabItem);
}
