/*
 * Holds three parallel sections inside a NestedScrollView root returned by c; each section has an
 * image, a RecyclerView list, a ConstraintLayout and a title text. The constructor takes each
 * section's image, list and layout together, then the three texts last. It stores every view
 * except the lists under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ThreeSectionBinding implements z1.a_2 {
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final ImageView firstImage;

    /**
     * firstIcon, secondIcon and thirdIcon are the same objects as firstImage, secondImage and
     * thirdImage.
     */
    @NonNull
    public final ImageView firstIcon;
    /**
     * The lists have one name each; they are the only section views without an alias.
     */
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final ConstraintLayout firstSection;

    /**
     * firstLayout, secondLayout and thirdLayout alias the section layouts of the same number.
     */
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout secondSection;

    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final ConstraintLayout thirdSection;

    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final TextView firstText;

    /**
     * firstTitle, secondTitle and thirdTitle alias firstText, secondText and thirdText.
     */
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView thirdTitle;

    /**
     * The three texts come last, after all nine section views. Because they share a type, passing
     * them in the wrong order compiles and shows a title in the wrong section.
     */
    public ThreeSectionBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ImageView firstImage, @NonNull RecyclerView firstList, @NonNull ConstraintLayout firstSection, @NonNull ImageView secondImage, @NonNull RecyclerView secondList, @NonNull ConstraintLayout secondSection, @NonNull ImageView thirdImage, @NonNull RecyclerView thirdList, @NonNull ConstraintLayout thirdSection, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootScrollView = nestedScrollView;
        this.firstImage = firstImage;
        this.firstIcon = firstImage;
        this.firstList = firstList;
        this.firstSection = firstSection;
        this.firstLayout = firstSection;
        this.secondImage = secondImage;
        this.secondIcon = secondImage;
        this.secondList = secondList;
        this.secondSection = secondSection;
        this.secondLayout = secondSection;
        this.thirdImage = thirdImage;
        this.thirdIcon = thirdImage;
        this.thirdList = thirdList;
        this.thirdSection = thirdSection;
        this.thirdLayout = thirdSection;
        this.firstText = firstText;
        this.firstTitle = firstText;
        this.secondText = secondText;
        this.secondTitle = secondText;
        this.thirdText = thirdText;
        this.thirdTitle = thirdText;
    }

    @Override
    @NonNull
    public View c() {
        return this.rootScrollView;
    }
}
