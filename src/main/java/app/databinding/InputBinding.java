/*
 * Holds a labelled input row: a LinearLayout root, a label TextView and a Material
 * TextInputEditText. All three are stored as passed to the constructor, and c returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputEditText;

public final class InputBinding implements z1.a_2 {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextInputEditText inputField;

    public InputBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText, @NonNull TextInputEditText inputField) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.inputField = inputField;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
