/*
 * Adapter view holder that casts its shared binding to a layout-specific class chosen by the view
 * type and passes the matching item model to it. The shift-info type also right-aligns its row
 * text when the resources are marked right-to-left and resets the row's padding. The binding field
 * must be assigned before bind is called.
 */
package app.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.renletix.maccabipregnancy.R;

import ui.labs.adapter.ItemViewHolder;

import items.ShiftInfoModel;
import items.TextModel;

import app.feature.model.IrregularLabItem;
import app.feature.model.NumericResultItem;
import app.feature.model.ShortLabItem;

import app.databinding.AbstractImageTextBinding;
import app.databinding.AbstractTitleBinding;
import app.databinding.EligibilityTextBinding;
import app.databinding.ShiftInfoBinding;
import app.databinding.TextBaseBinding;
import app.databinding.TripleTextBinding;

import app.itementry.ItemEntryViewModel;

public final class MultiTypeViewHolder extends ItemViewHolder {

    /**
     * Values 0 to 4 have their own branches; any other value takes the default branch with the
     * image-text binding and an ItemEntryViewModel.
     */
    public final int viewType;
    public ViewDataBinding binding;

    public MultiTypeViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }


    @Override
    public void bind(Object data) {
        switch (viewType) {
            case 0:
                ((TextBaseBinding)binding).setTextModel((TextModel) data);
                break;
            default:
                ((AbstractImageTextBinding)binding).setViewModel((ItemEntryViewModel) data);
                break;
            case 2:
                ((AbstractTitleBinding)binding).setTitleModel((ShortLabItem) data);
                break;
            case 3:
                ((TripleTextBinding)binding).setItem((NumericResultItem) data);
                break;
            case 4:
                ((EligibilityTextBinding)binding).setData((IrregularLabItem) data);
                break;
            case 1:
                ShiftInfoModel model = (ShiftInfoModel) data;
                ((ShiftInfoBinding) binding).setShiftInfo(model);
                // The row and both text views are looked up by id under rootLayout on every bind
                // of this type.
                View view = ((ShiftInfoBinding)binding).rootLayout;
                View row = view.findViewById(R.id.tr_row);
                // is_rtl is read from resources, so it follows the resource qualifiers in effect;
                // when true, both cells get right and vertically centred gravity.
                if (view.getResources().getBoolean(R.bool.is_rtl)) {
                    TextView tv_entryKey = row.findViewById(R.id.tv_entryKey);
                    tv_entryKey.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    TextView tv_entryValue = row.findViewById(R.id.tv_entryValue);
                    tv_entryValue.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
                // Copies the left padding to the right, sets the top to 0 and keeps the bottom;
                // for example padding 16, 8, 4, 12 becomes 16, 0, 16, 12.
                int dimensionPixelSize = row.getPaddingLeft();
                int i = row.getPaddingBottom();
                row.setPadding(dimensionPixelSize, 0, dimensionPixelSize, i);
                break;
        }
    }
}
