/*
 * Holds the views of a collapsing-toolbar header for callers to read. The constructor only assigns
 * them, and c() returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarBinding
implements z1.a_2 {
    @NonNull
    public final CollapsingToolbarLayout root;

    @NonNull
    public final CollapsingToolbarLayout container;
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView audienceTextView;
    /**
     * collapsingLayout is a separate, second CollapsingToolbarLayout argument, not the root.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivHeaderImage;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Five views fill eight fields. root and container are the same first layout, title and
     * audienceTextView are the same TextView, and image and ivHeaderImage are the same ImageView,
     * so writing through one name changes what the other shows.
     */
    public CollapsingToolbarBinding(@NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView textView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout2, @NonNull ImageView imageView, @NonNull Toolbar toolbar) {
        this.root = collapsingToolbarLayout;
        this.container = collapsingToolbarLayout;
        this.title = textView;
        this.audienceTextView = textView;
        this.collapsingLayout = collapsingToolbarLayout2;
        this.image = imageView;
        this.ivHeaderImage = imageView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View c() {
        return this.root;
    }
}
