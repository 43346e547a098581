package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * container and collapsingLayout are both CollapsingToolbarLayout and arrive as separate arguments, and
 * nothing here requires them to differ. audienceTextView, ivHeaderImage and toolbar are stored as given. getRoot() returns
 * container.
 */
public final class CollapsingToolbarBinding
implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final CollapsingToolbarLayout container;
    @NonNull
    public final TextView audienceTextView;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final ImageView ivHeaderImage;
    @NonNull
    public final Toolbar toolbar;

    public CollapsingToolbarBinding(@NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView textView, @NonNull CollapsingToolbarLayout collapsingToolbarLayout2, @NonNull ImageView imageView, @NonNull Toolbar toolbar) {
        this.container = collapsingToolbarLayout;
        this.audienceTextView = textView;
        this.collapsingLayout = collapsingToolbarLayout2;
        this.ivHeaderImage = imageView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.container;
    }
}
