/*
 * Abstract data-binding base holding one TextView and a TextModel that a subclass applies in
 * setTextModel and in its executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.feature.model.TextModel;

public abstract class TextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextModel textModel;

    public abstract void setTextModel(TextModel obj);

    public TextBaseBinding(Object obj, View view, TextView textView2) {
        // Passes 0 to the base, so no observable fields are registered.
        super(obj, view, 0);
        this.textView = textView2;
    }
}
