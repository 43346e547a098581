package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Three parallel sections, each an image, a list and a container, plus three text views, all under
 * one scroll view root.
 */
public final class ThreeSectionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView thirdTitle;

    /**
     * Thirteen arguments grouped by section. Neighbours of the same type can be swapped without a
     * compile error, so keep the order image, list, container.
     */
    public ThreeSectionBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ImageView firstIcon, @NonNull RecyclerView firstList, @NonNull ConstraintLayout firstLayout, @NonNull ImageView secondIcon, @NonNull RecyclerView secondList, @NonNull ConstraintLayout secondLayout, @NonNull ImageView thirdIcon, @NonNull RecyclerView thirdList, @NonNull ConstraintLayout thirdLayout, @NonNull TextView firstTitle, @NonNull TextView secondTitle, @NonNull TextView thirdTitle) {
        this.rootScrollView = nestedScrollView;
        this.firstIcon = firstIcon;
        this.firstList = firstList;
        this.firstLayout = firstLayout;
        this.secondIcon = secondIcon;
        this.secondList = secondList;
        this.secondLayout = secondLayout;
        this.thirdIcon = thirdIcon;
        this.thirdList = thirdList;
        this.thirdLayout = thirdLayout;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
    }

    /**
     * Returns the scroll view root, not any section.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootScrollView;
    }
}
