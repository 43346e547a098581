/*
 * Binds one cell layout whose root is a LinearLayout. bind checks, in a fixed order, that seven
 * text views and a divider exist beneath the root, then wraps the root, which is the only view it
 * stores. The first id that cannot be found stops the lookups and is reported through a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renletix.maccabipregnancy.R;

public final class BmiCellBinding implements z1.a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    @Override
    public View c() {
        return this.root;
    }

    public BmiCellBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static BmiCellBinding bind(@NonNull View view) {
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw below while id still holds the id that was not found.
        missingId: {
            id = R.id.bmiCellDescriptionTv;
            TextView bmiCellDescriptionTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellDescriptionTv == null) {
                break missingId;
            }

            id = R.id.bmiCellFromTv;
            TextView bmiCellFromTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellFromTv == null) {
                break missingId;
            }

            id = R.id.bmiCellIncreaseWeightTv;
            TextView bmiCellIncreaseWeightTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellIncreaseWeightTv == null) {
                break missingId;
            }

            id = R.id.bmiCellTextGeneralTv;
            TextView bmiCellTextGeneralTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellTextGeneralTv == null) {
                break missingId;
            }

            id = R.id.bmiCellTitleTv;
            TextView bmiCellTitleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellTitleTv == null) {
                break missingId;
            }

            id = R.id.bmiCellToTv;
            TextView bmiCellToTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellToTv == null) {
                break missingId;
            }

            id = R.id.bmiCellWeightIncreaseWeekTv;
            TextView bmiCellWeightIncreaseWeekTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (bmiCellWeightIncreaseWeekTv == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // The cast is unchecked at compile time, so a root that is not a LinearLayout fails
            // here with a ClassCastException after every lookup has succeeded.
            return new BmiCellBinding((LinearLayout) view);
        }
        // Example: if every view before bmiCellToTv is found but bmiCellToTv is absent, id equals
        // R.id.bmiCellToTv here and its resource name ends the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
