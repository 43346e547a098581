/*
 * Stores a row's LinearLayout and its two strike-through text views so callers reach them as
 * fields. There is no bind or inflate, so the caller supplies all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renletix.maccabipregnancy.ui.mylists.customview.StrikeThroughAnimationTextView;

/**
 * A my-lists row: a linear layout holding the item text and its sub text, both able to strike
 * through.
 */
public final class StrikeThroughTextsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final StrikeThroughAnimationTextView firstStrikeText;
    @NonNull
    public final StrikeThroughAnimationTextView secondStrikeText;

    /**
     * Both text arguments share a type, so passing them swapped compiles and silently exchanges
     * first and second.
     */
    public StrikeThroughTextsBinding(@NonNull LinearLayout rootLayout,
            @NonNull StrikeThroughAnimationTextView firstStrikeText,
            @NonNull StrikeThroughAnimationTextView secondStrikeText) {
        this.rootLayout = rootLayout;
        this.firstStrikeText = firstStrikeText;
        this.secondStrikeText = secondStrikeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
