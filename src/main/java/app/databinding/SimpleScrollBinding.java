/*
 * Holds a scrolling text layout: a NestedScrollView root and a body TextView, both stored as
 * passed to the constructor, with c returning the scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class SimpleScrollBinding implements z1.a_2 {
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final TextView bodyText;

    public SimpleScrollBinding(@NonNull NestedScrollView rootScrollView, @NonNull TextView bodyText) {
        this.rootScrollView = rootScrollView;
        this.bodyText = bodyText;
    }

    @Override
    @NonNull
    public final View c() {
        return rootScrollView;
    }

}
