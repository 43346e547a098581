package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.DetailedResultItem;
import app.feature.model.LabItem;

/**
 * The base of ExpandDetailsBindingImpl (item_lab_details_long): a title and a subtitle, bound from a
 * long lab result.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public LabItem viewModel;

    public TextPairBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(DetailedResultItem viewModel);
}
