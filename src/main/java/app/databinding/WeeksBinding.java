/*
 * Holds the views of a weeks layout in a FrameLayout root, including a NestedScrollView, a
 * WeeksView and a RecyclerView. The constructor takes eight views but fills fifteen fields, so
 * several fields are aliases of one view. A property set through any alias changes that same view.
 * c returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renletix.maccabipregnancy.ui.domains.weeks.custom.weeksview.WeeksView;

public final class WeeksBinding implements z1.a_2 {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView alphaStripeView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final FrameLayout alphaViewLayout;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView content;

    @NonNull
    public final ImageView weekImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView weeksRecyclerView;

    @NonNull
    public final WeeksView weeksView;

    public WeeksBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView startIcon, @NonNull FrameLayout container, @NonNull ImageView endIcon, @NonNull NestedScrollView scrollView, @NonNull ImageView closeIcon, @NonNull RecyclerView itemsList, @NonNull WeeksView weeksView) {
        this.rootLayout = rootLayout;
        this.startIcon = startIcon;
        // alphaStripeView is the same ImageView as startIcon.
        this.alphaStripeView = startIcon;
        this.container = container;
        // container, header and alphaViewLayout all refer to one FrameLayout.
        this.header = container;
        this.alphaViewLayout = container;
        this.endIcon = endIcon;
        // closeButton is the endIcon view, not a separate ImageView.
        this.closeButton = endIcon;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        // closeIcon, content and weekImage are one ImageView, so setting an image on weekImage
        // also changes what closeIcon shows.
        this.content = closeIcon;
        this.weekImage = closeIcon;
        this.itemsList = itemsList;
        // itemsList and weeksRecyclerView are one RecyclerView; an adapter set through either name
        // replaces the one set through the other.
        this.weeksRecyclerView = itemsList;
        this.weeksView = weeksView;
    }

    @Override
    @NonNull
    public final View c() {
        return rootLayout;
    }

}
