/*
 * Holds one TextView that is both the exposed field and the binding root. The constructor stores
 * its first argument, and getRoot returns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {

    @NonNull
    public final TextView textView;

    public SingleTextBinding(@NonNull TextView tvPageTitle, @NonNull TextView textView) {
        this.textView = tvPageTitle;
    }

    @Override // app.binding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.textView;
    }
}
