/*
 * Holds the views of a scrollable screen: a NestedScrollView root, a button and two TextViews. c()
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class NestedScrollBinding
implements z1.a_2 {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final Button button;

    @NonNull
    public final Button btnBegin;
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView tvIntroContent;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView tvIntroTitle;

    /**
     * Four views fill seven fields as aliases: button and btnBegin share the Button, firstText and
     * tvIntroContent share the first TextView, and secondText and tvIntroTitle share the second.
     */
    public NestedScrollBinding(@NonNull NestedScrollView nestedScrollView, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = nestedScrollView;
        this.button = button;
        this.btnBegin = button;
        this.firstText = textView;
        this.tvIntroContent = textView;
        this.secondText = textView2;
        this.tvIntroTitle = textView2;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
