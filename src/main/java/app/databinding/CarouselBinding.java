package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.magnifierrecyclerview.RecyclerViewWithInterpolator;

/**
 * Holds a carousel: back and next image buttons with a RecyclerViewWithInterpolator. c() returns
 * rootLayout.
 */
public final class CarouselBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerViewWithInterpolator carouselView;

    @NonNull
    public final ImageButton nextButton;

    public CarouselBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton backButton, @NonNull RecyclerViewWithInterpolator carouselView, @NonNull ImageButton nextButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.carouselView = carouselView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
