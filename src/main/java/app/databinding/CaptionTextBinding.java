/*
 * Holds a section header's two views; it has no bind or inflate, so a caller passes in views it
 * has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A section header: a constraint layout holding one caption text.
 */
public final class CaptionTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView captionView;

    /**
     * rootLayout is what getRoot returns.
     */
    public CaptionTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView captionView) {
        this.rootLayout = rootLayout;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
