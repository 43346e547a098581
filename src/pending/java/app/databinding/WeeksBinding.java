package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView;

/**
 * Holds the weeks screen: start, end and close icons, a scrolling alphaViewLayout, an item list and the
 * custom WeeksView.
 */
public final class WeeksBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView alphaStripeView;

    @NonNull
    public final FrameLayout alphaViewLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView weekImage;

    @NonNull
    public final RecyclerView weeksRecyclerView;

    @NonNull
    public final WeeksView weeksView;

    public WeeksBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView alphaStripeView, @NonNull FrameLayout alphaViewLayout, @NonNull ImageView closeButton, @NonNull NestedScrollView scrollView, @NonNull ImageView weekImage, @NonNull RecyclerView weeksRecyclerView, @NonNull WeeksView weeksView) {
        this.rootLayout = rootLayout;
        this.alphaStripeView = alphaStripeView;
        this.alphaViewLayout = alphaViewLayout;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
        this.weekImage = weekImage;
        this.weeksRecyclerView = weeksRecyclerView;
        this.weeksView = weeksView;
    }

    /**
     * Returns rootLayout; alphaViewLayout is a separate FrameLayout field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
