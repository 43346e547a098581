/*
 * Holds a carousel's views: a ConstraintLayout root, a back and a next ImageButton, and the
 * interpolating RecyclerView between them. bind finds the three children by id in a fixed order
 * and builds the binding, and c returns the root. The carousel view is exposed under two field
 * names that hold the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.magnifierrecyclerview.RecyclerViewWithInterpolator;
import androidx.viewbinding.ViewBindings;
import com.renletix.maccabipregnancy.R;

public final class CarouselBinding implements z1.a_2 {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerViewWithInterpolator carouselView;

    @NonNull
    public final ImageButton nextButton;

    /** The carousel's list, under the name its data observer reads (the same view as carouselView). */
    @NonNull
    public final RecyclerViewWithInterpolator recyclerView;

    public CarouselBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageButton backButton, @NonNull RecyclerViewWithInterpolator carouselView, @NonNull ImageButton nextButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.carouselView = carouselView;
        // Aliased rather than looked up again, so recyclerView and carouselView are one view.
        this.recyclerView = carouselView;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

    /**
     * Looks up the two arrows and the carousel; the first one missing throws, naming its id. The
     * root must be a ConstraintLayout.
     */
    @NonNull
    public static CarouselBinding bind(@NonNull View view) {
        // id always holds the id of the view being looked up, so the single throw at the end can
        // name whichever one was not found.
        int id = R.id.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.carouselView;
            RecyclerViewWithInterpolator carouselView = ViewBindings.findChildViewById(view, id);
            if (carouselView != null) {
                id = R.id.nextButton;
                ImageButton nextButton = ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    return new CarouselBinding((ConstraintLayout) view, backButton, carouselView, nextButton);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if backButton exists but
        // carouselView does not, id still holds R.id.carouselView and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
